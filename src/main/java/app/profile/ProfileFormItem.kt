/*
 * Draws the full-width, 48 dp save button of a profile form inside a lazy list. Its click handler
 * comes from LaunchOnceAction, which receives every form state plus the database, scope, sync
 * client, both profiles and continuation, and the handler is cached with remember. The button body
 * is OrgProfileEnqueueContinuation, which is given the loading state.
 */
package app.profile

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.OrgProfileEnqueueContinuation
import kotlinx.coroutines.CoroutineScope
import room.AppDatabase
import room.org.OrgProfileEntity
import room.users.UserProfileEntity
import sync2.SyncEngine

@Composable
internal fun LazyItemScope.ProfileFormItem(
    context: Context,
    displayNameState: MutableState<String>,
    avatarState: MutableState<String>,
    jobTitleState: MutableState<String>,
    companyState: MutableState<String>,
    logoUriState: MutableState<String>,
    addressState: MutableState<String>,
    cityState: MutableState<String>,
    regionState: MutableState<String>,
    countryState: MutableState<String>,
    postalCodeState: MutableState<String>,
    websiteState: MutableState<String>,
    taxIdState: MutableState<String>,
    isLoadingState: MutableState<Boolean>,
    userId: String,
    scope: CoroutineScope,
    database: AppDatabase,
    orgProfile: OrgProfileEntity?,
    userProfile: UserProfileEntity?,
    syncClient: SyncEngine,
    continuation: () -> Unit,
) {
    // The button is clickable only while nothing is loading and a logo is set, so a logo of "  "
    // or an active load disables it.
    val enabled = !(isLoadingState.value) && logoUriState.value.isNotBlank()
    val modifier = Modifier.fillMaxWidth(1.0F).height(48.dp)
    // Click handler is rebuilt only when one of its inputs changes
    val stableKey = remember(
        userProfile,
        orgProfile,
        context,
        scope,
        displayNameState,
        userId,
        avatarState,
        jobTitleState,
        companyState,
        syncClient,
        logoUriState,
        addressState,
        cityState,
        regionState,
        countryState,
        postalCodeState,
        websiteState,
        taxIdState,
        continuation,
    ) {
        // MutableState objects act as keys by instance, so typing into a field does not rebuild
        // the handler. Because database and isLoadingState are not keys, the instances captured on
        // the first build are kept until some key changes.
        LaunchOnceAction(
            context,
            isLoadingState,
            displayNameState,
            avatarState,
            jobTitleState,
            companyState,
            logoUriState,
            addressState,
            cityState,
            regionState,
            countryState,
            postalCodeState,
            websiteState,
            taxIdState,
            userId,
            scope,
            database,
            orgProfile,
            userProfile,
            syncClient,
            continuation,
        )
    }
    // The arguments are positional: onClick, modifier, enabled.
    Button(
        stableKey,
        modifier,
        enabled,
    ) {
        OrgProfileEnqueueContinuation(isLoadingState, 11)
    }
}
