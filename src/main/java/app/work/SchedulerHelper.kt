/*
 * The sync request of the session jobs (ClearStateJob): runSync starts the sync pass for the
 * session's account in the background (WorkerConfig.runNow); with no session, as after a sign-out,
 * there is no account to sync and nothing starts.
 */
package app.work

import android.content.Context
import app.auth.AuthRepository
import app.scheduler.WorkerConfig
import app.supabase.SupabaseHolder

object SchedulerHelper {
    fun runSync(context: Context) {
        val accountId = AuthRepository(SupabaseHolder.client).getAccountIdOrCached() ?: return
        WorkerConfig.runNow(context, accountId)
    }
}
