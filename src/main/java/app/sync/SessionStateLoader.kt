/*
 * Drives session start-up for the UI through Compose states: loadSession on a restored session,
 * checkRevoked right after sign-in, and loadLocation to prefill a location form. Both session
 * paths report a user the server took off the account (by its name) and stop there. Otherwise they resolve an
 * account id, falling back to the user id, and hand it to syncOutboxRetry and
 * onAujourdhuiFirstRun.
 */
package app.sync

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import app.log.AppLogger
import app.scheduler.WorkerConfig
import com.example.ellevel.MainActivity
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import room.AppDatabase
import sync2.SyncEngine

/** Restores the persisted session: reports a revoked user, otherwise syncs the
 *  account and publishes the user and account ids. [restoring] is finished on
 *  every exit. */
internal suspend fun loadSession(
    authRepo: AuthRepository,
    onAujourdhuiFirstRun: (String) -> Unit,
    revokedUser: MutableState<String?>,
    restoring: MutableState<Boolean>,
    context: Context,
    database: AppDatabase,
    engine: SyncEngine,
    signedInUserId: MutableState<String?>,
    signedInAccountId: MutableState<String?>,
) {
    var revoked = false
    try {
        run restore@{
            // A pending link with none of the auth or invite markers does not block the restore.
            val pending = MainActivity.pendingDeepLink.value
            // Incoming auth and invite links are left alone
            if (pending != null) {
                if (pending.host == "auth") return@restore
                val fragment = pending.fragment
                if (fragment != null && fragment.contains("type=invite")) return@restore
                if (pending.getQueryParameter("type") == "invite" ||
                    pending.getQueryParameter("flow") == "invite"
                ) return@restore
            }
            // With no user id, the block ends without publishing anything, and restoring is still
            // finished after the try.
            val userId = authRepo.getUserIdOrCached() ?: return@restore
            // A user the server took off the account (its revocation marker), shown by name.
            val email = if (authRepo.isRemovedFromAccount(userId)) authRepo.getDisplayName() ?: userId else null
            if (email != null) {
                AppLogger.log("auth", "Signed-in user is revoked")
                revokedUser.value = email
                finishRestoring(restoring)
                revoked = true
                return@restore
            }
            // With no cached account id, the user id stands in: user "u1" with no account gives
            // requestedAccountId "u1".
            val requestedAccountId = authRepo.getAccountIdOrCached() ?: userId
            // Awaited, so the ids below are published only after the bootstrap and retry attempt
            // end; syncOutboxRetry never throws.
            withContext(Dispatchers.IO) {
                syncOutboxRetry(context, database, engine, requestedAccountId, userId)
            }
            signedInUserId.value = userId
            signedInAccountId.value = requestedAccountId
            onAujourdhuiFirstRun(requestedAccountId)
        }
    } catch (t: Throwable) {
        finishRestoring(restoring)
        throw t
    }
    // On the revoked path finishRestoring has already run inside the block, so only the flag is
    // cleared here. Early returns for links or a missing user reach the else branch.
    if (revoked) {
        restoring.value = false
    } else {
        finishRestoring(restoring)
    }
}

/** After sign-in: reports a revoked user, otherwise schedules the workers,
 *  registers the session's e-mail, starts the outbox retry in [scope] and runs
 *  the workers for the account. */
internal suspend fun checkRevoked(
    authRepo: AuthRepository,
    userId: String,
    context: Context,
    client: SupabaseClient,
    onAujourdhuiFirstRun: (String) -> Unit,
    revokedUser: MutableState<String?>,
    inviteToken: String,
    database: AppDatabase,
    engine: SyncEngine,
    scope: CoroutineScope,
) {
    // A user the server took off the account (its revocation marker), shown by name.
    val email = if (authRepo.isRemovedFromAccount(userId)) authRepo.getDisplayName() ?: userId else null
    if (email != null) {
        AppLogger.log("auth", "Revoked user signed in")
        revokedUser.value = email
        return
    }
    val accountId = authRepo.getAccountIdOrCached() ?: userId
    // Scheduling is ensured before runNow so the immediate run has its workers registered.
    WorkerConfig.ensureScheduled(context)
    val session = client.auth.currentSessionOrNull()
    // Registration happens only when the current session carries an e-mail, and it is awaited
    // before the retry starts.
    session?.user?.email?.let {
        withContext(Dispatchers.IO) {
            registerSa(context, it, inviteToken, userId, accountId, authRepo)
        }
    }
    // Launched, not awaited: runNow and onAujourdhuiFirstRun may run before the retry finishes,
    // and the launch's lifetime follows scope.
    scope.launch(Dispatchers.IO) {
        syncOutboxRetry(context, database, engine, accountId, userId)
    }
    WorkerConfig.runNow(context, accountId)
    onAujourdhuiFirstRun(accountId)
}

/** Fills the location form states from the stored row, unless already loaded. */
internal suspend fun loadLocation(
    locationId: String?,
    loaded: MutableState<Boolean>,
    database: AppDatabase,
    accountId: String,
    nickName: MutableState<String>,
    streetText: MutableState<String>,
    cityName: MutableState<String>,
    stateText: MutableState<String>,
    zipCodeText: MutableState<String>,
    locationNotes: MutableState<String>,
    makeBillingLocation: MutableState<Boolean>,
) {
    // A null id means there is nothing to load; the loaded flag keeps a second call from
    // overwriting the user's edits.
    if (locationId == null || loaded.value) return
    // A missing row leaves loaded false, so a later call tries again.
    val row = database.customerLocationDao().getById(accountId, locationId) ?: return
    // Null columns become empty strings, so the form fields never hold null.
    nickName.value = row.label.orEmpty()
    streetText.value = row.street.orEmpty()
    cityName.value = row.city.orEmpty()
    stateText.value = row.stateCode.orEmpty()
    zipCodeText.value = row.zip.orEmpty()
    locationNotes.value = row.notes.orEmpty()
    makeBillingLocation.value = row.isBilling
    loaded.value = true
}
