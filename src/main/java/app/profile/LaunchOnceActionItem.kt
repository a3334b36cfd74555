/*
 * The save item of the user & business profile editor's list (LazyContentBuilder): ProfileFormItem
 * with the form's states in the list's order (the logo, the three user fields, the eight business
 * fields), the saving flag and what the save needs.
 */
package app.profile

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import room.AppDatabase
import room.org.OrgProfileEntity
import room.users.UserProfileEntity
import sync2.SyncEngine

@Suppress("UNCHECKED_CAST")
fun LaunchOnceActionItem(
    context: Context,
    logoUri: MutableState<*>,
    userName: MutableState<String>,
    userEmail: MutableState<String>,
    userRole: MutableState<String>,
    businessName: MutableState<String>,
    phone: MutableState<String>,
    website: MutableState<String>,
    address1: MutableState<String>,
    address2: MutableState<String>,
    city: MutableState<String>,
    state: MutableState<String>,
    zip: MutableState<String>,
    saving: MutableState<*>,
    orgId: String,
    scope: CoroutineScope,
    db: AppDatabase,
    orgProfile: OrgProfileEntity?,
    userProfile: UserProfileEntity?,
    repo: SyncEngine,
    onBack: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    // The logo state holds null while no logo is set; the save reads it as a String? state.
    ProfileFormItem(
        context, logoUri as MutableState<String>, userName, userEmail, userRole, businessName, phone, website,
        address1, address2, city, state, zip, saving as MutableState<Boolean>, orgId, scope, db, orgProfile,
        userProfile, repo, onBack,
    )
}
