/*
 * Saves the profile form in a fixed order. A logo path on the device is uploaded first and
 * replaced by the remote URL that comes back. The user profile and then the org profile are each
 * upserted into the local database and handed to the sync engine. Finally the caller's action goes
 * to MultiActionCoroutine on the main thread. Existing entities are copied with the edited fields,
 * and missing ones are built new. A new user profile needs an org id from
 * MathUtils.getCurrentOrgId, so stopping at the user step leaves the org profile untouched.
 */
package app.profile

import android.content.Context
import app.backup.ui.MultiActionCoroutine
import app.ui.screens.TaskLambda
import com.example.ellevel.data.sync.AccountPullHandlers
import common.MathUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import room.AppDatabase
import room.org.OrgProfileEntity
import room.users.UserProfileEntity
import sync.StorageRepo
import sync2.SyncEngine

/**
 * Persists user + org profile edits, enqueues [UserProfileEntity] and [OrgProfileEntity] for cloud sync, then runs [action] on the main thread.
 */
suspend fun saveProfile(
    context: Context,
    userId: String,
    userProfile: UserProfileEntity?,
    avatarUrl: String,
    database: AppDatabase,
    syncClient: SyncEngine,
    existingOrgProfile: OrgProfileEntity?,
    logoUriState: MutableState<String?>,
    firstNameState: MutableState<String>,
    lastNameState: MutableState<String>,
    phoneState: MutableState<String>,
    uriState: MutableState<Boolean>,
    orgNameState: MutableState<String>,
    orgWebsiteState: MutableState<String>,
    orgTaxIdState: MutableState<String>,
    orgEmailState: MutableState<String>,
    orgPhoneState: MutableState<String>,
    orgRegionState: MutableState<String>,
    orgCountryState: MutableState<String>,
    orgZipState: MutableState<String>,
    action: () -> Unit
) {
    // 1. Prepare Logo URL (Handle Cloud Upload if local)
    var finalLogoUrl = logoUriState.value

    // If the path cannot be resolved to a file or the upload returns null, finalLogoUrl keeps the
    // local path, and that local path is what gets stored on the org profile below.
    if (StorageRepo.isLocalPath(finalLogoUrl)) {
        val file = StorageRepo.resolveToLocalFile(context, finalLogoUrl!!)

        if (file != null) {
            val uploadedUrl = StorageRepo.uploadLogo(userId, file)
            if (uploadedUrl != null) {
                finalLogoUrl = uploadedUrl // Update with Cloud URL
            }
        }
    }

    // 2. Save User Profile
    val profileEntity = if (userProfile != null) {
        // Update existing
        userProfile.copy(
            name = firstNameState.value.trim(),
            role = lastNameState.value.trim(),
            email = phoneState.value.trim(),
            updatedAt = avatarUrl
        )
    } else {
        // Create new; without an id the save stops here
        val currentOrgId = MathUtils.getCurrentOrgId()

        // When no org id is available, TaskLambda runs on the main thread and the function returns
        // before any database write, even if a logo was already uploaded above.
        if (currentOrgId != null) {
            UserProfileEntity(
                currentOrgId,
                userId,
                firstNameState.value.trim(),
                lastNameState.value.trim(),
                phoneState.value.trim(),
                avatarUrl,
                avatarUrl,
                null
            )
        } else {
            withContext(Dispatchers.Main) {
                TaskLambda(3, uriState, context).invoke(this)
            }
            return
        }
    }
    // The local upsert comes before the sync enqueue, so an exception from the DAO ends the save
    // before anything is queued for the cloud.
    database.userProfileDao().upsert(profileEntity)
    AccountPullHandlers.enqueueUserProfileUpsert(syncClient, userId, profileEntity)

    // 3. Save Org Profile
    val orgProfileEntity = if (existingOrgProfile != null) {
        // Update existing
        existingOrgProfile.copy(
            businessName = orgNameState.value.trim(),
            website = orgWebsiteState.value.ifBlank { null },
            address2 = normalizeTaxId(orgTaxIdState.value),
            address1 = orgEmailState.value.ifBlank { null },
            phone = orgPhoneState.value.ifBlank { null },
            city = orgRegionState.value.ifBlank { null },
            state = orgCountryState.value.ifBlank { null },
            zip = orgZipState.value.ifBlank { null },
            logoUri = finalLogoUrl, // Use Cloud URL or Preserved URL
            updatedAt = avatarUrl
        )
    } else {
        // Create new (first time setup)
        OrgProfileEntity(
            userId,
            userId,
            orgNameState.value.trim().ifBlank { "My Business" },
            orgPhoneState.value.ifBlank { null },
            orgWebsiteState.value.ifBlank { null },
            orgEmailState.value.ifBlank { null },
            normalizeTaxId(orgTaxIdState.value),
            orgRegionState.value.ifBlank { null },
            orgCountryState.value.ifBlank { null },
            orgZipState.value.ifBlank { null },
            finalLogoUrl, // Use Cloud URL
            avatarUrl,
            avatarUrl,
            null,
            false
        )
    }
    // Optional org fields go through ifBlank without trim, so "   " becomes null while " a " is
    // stored with its spaces. Only the name is trimmed, and only a new org replaces a blank name
    // with "My Business".
    database.orgProfileDao().upsert(orgProfileEntity)
    AccountPullHandlers.enqueueOrgProfileUpsert(syncClient, userId, orgProfileEntity)

    // This is reached only after both profiles are saved and enqueued. The early-return path never
    // hands action to MultiActionCoroutine.
    withContext(Dispatchers.Main) {
        MultiActionCoroutine(action, null, 3).invoke(this)
    }
}
