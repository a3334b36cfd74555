/*
 * The sync work of the session jobs and of a sign-in: runSync starts the sync pass for the
 * session's account in the background (WorkerConfig.runNow; with no session, as after a sign-out,
 * nothing starts); schedule queues the periodic background pull (WorkerConfig.ensureScheduled,
 * "sync_pull", kept when already queued); cancel drops the account's queued one-off sync work
 * (tagged with its id) once the sign-in's own pass has run. For a session that arrived by link
 * (SessionPollJob), scheduleSync queues the periodic pull and scheduleDeleteSync runs the account's
 * sync pass in the background, whose push sends the deletes waiting in the outbox.
 */
package app.work

import android.content.Context
import androidx.work.WorkManager
import app.auth.AuthRepository
import app.scheduler.WorkerConfig
import app.supabase.SupabaseHolder

object SchedulerHelper {
    fun runSync(context: Context) {
        val accountId = AuthRepository(SupabaseHolder.client).getAccountIdOrCached() ?: return
        WorkerConfig.runNow(context, accountId)
    }

    suspend fun schedule(context: Context) = WorkerConfig.ensureScheduled(context)

    suspend fun scheduleSync(context: Context) = WorkerConfig.ensureScheduled(context)

    fun scheduleDeleteSync(context: Context, accountId: String) = WorkerConfig.runNow(context, accountId)

    fun cancel(context: Context, accountId: String) {
        WorkManager.getInstance(context).cancelAllWorkByTag(accountId)
    }
}
