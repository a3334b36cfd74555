/*
 * The user & business profile editor ("Edit User & Business" on the account profile screen). It
 * watches the account holder's user profile and the account's org profile through the Room DAOs
 * and turns each field into a text state, refilled whenever the watched row changes (as
 * ProfileScreenHost does for the rates). The list shows the user fields, a divider, the business
 * fields and the logo's remove button, with the ProfileSettingKeys labels and headings, then the
 * save button. Saving writes both rows, queues both for sync, then goes back with onBack.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.data.EngineCallbacks
import com.example.ellevel.data.sync.AccountPullHandlers
import format.PhoneFormatter
import k0.d_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import room.AppDatabase
import room.org.OrgProfileEntity
import room.users.UserProfileEntity
import sync2.SyncEngine
import timestamps.SyncTimestamps

@Composable
fun ProfileEditScreen(accountId: String, onBack: () -> Unit) {
    val context = LocalContext.current
    val db = remember { AppDatabase.get(context) }
    val repo = remember { SyncEngine(db, EngineCallbacks(12)) }
    val scope = rememberCoroutineScope()
    // Both are null before the first emission and while the account has no such row.
    val userState = db.userProfileDao().getAccountHolderFlow(accountId).collectAsState(initial = null)
    val orgState = db.orgProfileDao().watchCurrent(accountId).collectAsState(initial = null)
    val user = userState.value
    val org = orgState.value

    val name = rememberSaveable(user) { mutableStateOf(user?.name.orEmpty()) }
    val email = rememberSaveable(user) { mutableStateOf(user?.email.orEmpty()) }
    val role = rememberSaveable(user) { mutableStateOf(user?.role.orEmpty()) }
    val businessName = rememberSaveable(org) { mutableStateOf(org?.businessName.orEmpty()) }
    val phone = rememberSaveable(org) { mutableStateOf(PhoneFormatter.format(org?.phone.orEmpty())) }
    val website = rememberSaveable(org) { mutableStateOf(org?.website.orEmpty()) }
    val address1 = rememberSaveable(org) { mutableStateOf(org?.address1.orEmpty()) }
    val address2 = rememberSaveable(org) { mutableStateOf(org?.address2.orEmpty()) }
    val city = rememberSaveable(org) { mutableStateOf(org?.city.orEmpty()) }
    val state = rememberSaveable(org) { mutableStateOf(org?.state.orEmpty()) }
    val zip = rememberSaveable(org) { mutableStateOf(org?.zip.orEmpty()) }
    val logoUri = rememberSaveable(org) { mutableStateOf(org?.logoUri.orEmpty()) }
    val saving = remember { mutableStateOf(false) }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Vertical))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { ProfileSettingKeys.primaryContactSetting.invoke(this, currentComposer, 0) }
        item { ProfileField(name, ProfileSettingKeys.userNameSetting) }
        item { ProfileField(email, ProfileSettingKeys.emailSetting) }
        item { ProfileField(role, ProfileSettingKeys.roleSetting) }
        item { ProfileSettingKeys.secondaryContactSetting.invoke(this, currentComposer, 0) }
        item { ProfileSettingKeys.contactExtraSetting.invoke(this, currentComposer, 0) }
        item { ProfileField(businessName, ProfileSettingKeys.businessNameSetting, ProfileSettingKeys.businessNoticeSetting) }
        item { ProfileField(phone, ProfileSettingKeys.businessPhoneSetting) }
        item { ProfileField(website, ProfileSettingKeys.websiteSetting) }
        item { ProfileField(address1, ProfileSettingKeys.streetAddressSetting) }
        item { ProfileField(address2, ProfileSettingKeys.address2Setting) }
        item { ProfileField(city, ProfileSettingKeys.citySetting) }
        item {
            OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text("State") }, singleLine = true)
        }
        item { ProfileField(zip, ProfileSettingKeys.zipSetting) }
        // A set logo can be removed; the cleared URI is saved with the rest.
        if (logoUri.value.isNotBlank()) {
            item {
                OutlinedButton(onClick = { logoUri.value = "" }) { ProfileSettingKeys.ownerSetting.invoke(this, currentComposer, 0) }
            }
        }
        item {
            // The business name heads every estimate and invoice, so it is required.
            Button(
                onClick = {
                    if (!saving.value) {
                        saving.value = true
                        val now = SyncTimestamps.now()
                        val userRow = user?.copy(name = name.value.trim(), email = email.value.trim(), role = role.value.trim(), updatedAt = now)
                            ?: UserProfileEntity(accountId, accountId, name.value.trim(), role.value.trim(), email.value.trim(), now, now, null)
                        val orgRow = org?.copy(
                            businessName = businessName.value.trim(),
                            phone = phone.value.ifBlank { null },
                            website = website.value.ifBlank { null },
                            address1 = address1.value.ifBlank { null },
                            address2 = address2.value.ifBlank { null },
                            city = city.value.ifBlank { null },
                            state = state.value.ifBlank { null },
                            zip = zip.value.ifBlank { null },
                            logoUri = logoUri.value.ifBlank { null },
                            updatedAt = now,
                        ) ?: OrgProfileEntity(
                            accountId, accountId, businessName.value.trim(), phone.value.ifBlank { null },
                            website.value.ifBlank { null }, address1.value.ifBlank { null }, address2.value.ifBlank { null },
                            city.value.ifBlank { null }, state.value.ifBlank { null }, zip.value.ifBlank { null },
                            logoUri.value.ifBlank { null }, now, now, null, false,
                        )
                        scope.launch(Dispatchers.IO) {
                            // Each row is written locally before it is queued, and both finish
                            // even if the screen leaves meanwhile.
                            withContext(NonCancellable) {
                                db.userProfileDao().upsert(userRow)
                                AccountPullHandlers.enqueueUserProfileUpsert(repo, accountId, userRow)
                                db.orgProfileDao().upsert(orgRow)
                                AccountPullHandlers.enqueueOrgProfileUpsert(repo, accountId, orgRow)
                            }
                            withContext(Dispatchers.Main) { onBack() }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = !saving.value && businessName.value.isNotBlank(),
            ) { BillingSettingKeys.primaryKindSetting.invoke(this, currentComposer, 0) }
        }
        item { ProfileSettingKeys.ownerExtraSetting.invoke(this, currentComposer, 0) }
    }
}

@Composable
private fun ProfileField(state: MutableState<String>, label: d_2, supportingText: d_2? = null) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { label.invoke(currentComposer, 0) },
        supportingText = supportingText?.let { { it.invoke(currentComposer, 0) } },
        singleLine = true,
    )
}
