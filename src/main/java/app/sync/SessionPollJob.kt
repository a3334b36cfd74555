/*
 * Waits for the auth repository to report a pending value, then sends the session down one of
 * three paths. A revoked user gets an error. An invite moves the status to the password step. Any
 * other session is synced on the IO dispatcher, has its sync and delete-sync work scheduled, and
 * is reported through resultState and onComplete. If no value arrives in time, the status is set
 * to done and the deep-link state is reset.
 */
package app.sync

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import app.log.AppLogger
import app.work.SchedulerHelper
import com.example.ellevel.MainActivity
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import room.AppDatabase
import sync2.SyncEngine

private class SessionPollJob(
    private val authRepository: AuthRepository,
    private val supabase: SupabaseClient,
    private val isInvite: Boolean,
    private val appContext: Context,
    private val onComplete: (accountId: String) -> Unit,
    private val emailState: MutableState<String?>,
    private val sessionEmailState: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val statusState: MutableState<String?>,
    private val database: AppDatabase,
    private val syncEngine: SyncEngine,
    private val resultState: MutableState<String?>,
) {
    suspend operator fun invoke() {
        // The labelled run block lets each branch leave with return@loop, which skips the timeout
        // logging and status update after the while loop.
        run loop@{
            var pollAttempt = 0
            // Twenty attempts with a 500 ms delay after each miss bound the wait at about 10
            // seconds (20 × 500 ms).
            while (pollAttempt < 20) {
                val pendingValue = authRepository.getPendingValue()
                if (pendingValue != null) {
                    emailState.value = pendingValue
                    // A failed or absent session lookup gives an empty email instead of ending the
                    // job.
                    val email = runCatching {
                        supabase.auth.currentSessionOrNull()?.user?.email.orEmpty()
                    }.getOrDefault("")
                    sessionEmailState.value = email

                    // A non-null display name is treated as the revoked-user signal, and that same
                    // value is shown as the error.
                    if (authRepository.getDisplayName() != null) {
                        AppLogger.log("deeplink", "Revoked user arrived by link")
                        errorState.value = authRepository.getDisplayName()
                        return@loop
                    }

                    if (isInvite) {
                        AppLogger.log("deeplink", "Invite session ready for $pendingValue")
                        statusState.value = "setPassword"
                        return@loop
                    }

                    // non-invite session: sync, schedule and finish
                    val accountId = authRepository.getAccountId() ?: pendingValue
                    AppLogger.log("deeplink", "Non-invite session ready for $pendingValue (account=$accountId)")

                    withContext(Dispatchers.IO) {
                        PendingSyncRunner.run(appContext, database, syncEngine, accountId, pendingValue, sessionEmailState)
                    }

                    SchedulerHelper.scheduleSync(appContext)
                    SchedulerHelper.scheduleDeleteSync(appContext, accountId)

                    MainActivity.resetDeepLinkState()
                    resultState.value = accountId
                    onComplete(accountId)
                    return@loop
                }
                delay(500)
                pollAttempt++
            }
            AppLogger.log("deeplink", "Session poll timed out")
            statusState.value = "done"
            MainActivity.resetDeepLinkState()
        }
    }
}
