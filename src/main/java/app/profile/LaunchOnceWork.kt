/*
 * The profile save LaunchOnceAction launches on the IO dispatcher: saveProfile with the form's
 * states (the logo, the user's name, email and role, the business fields), the moment of the
 * request as the rows' timestamps, and the saving flag, which the save clears where it cannot go
 * on; onBack runs once both profiles are saved and queued.
 */
package app.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import room.AppDatabase
import room.org.OrgProfileEntity
import room.users.UserProfileEntity
import sync2.SyncEngine

class LaunchOnceWork(
    val context: Context,
    val orgId: String,
    val user: UserProfileEntity?,
    val timestamp: String,
    val db: AppDatabase,
    val repo: SyncEngine,
    val org: OrgProfileEntity?,
    val logoUri: MutableState<String>,
    val userName: MutableState<String>,
    val userEmail: MutableState<String>,
    val userRole: MutableState<String>,
    val saving: MutableState<Boolean>,
    val businessName: MutableState<String>,
    val phone: MutableState<String>,
    val website: MutableState<String>,
    val address1: MutableState<String>,
    val address2: MutableState<String>,
    val city: MutableState<String>,
    val state: MutableState<String>,
    val zip: MutableState<*>,
    val onBack: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // saveProfile's parameters in its order: the user's name, role and email fill the
        // entity's name, role and email; the business fields go where its org upserts put them.
        saveProfile(
            context, orgId, user, timestamp, db, repo, org, logoUri as MutableState<String?>,
            userName, userRole, userEmail, saving,
            businessName, website, address2, address1, phone, city, state, zip as MutableState<String>,
            onBack,
        )
    }
}
