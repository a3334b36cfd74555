/*
 * The sync workers as the sign-in follow-up (SessionStateLoader's checkRevoked) starts them.
 * ensureScheduled queues the periodic background pull ("sync_pull", through the settings' auto-sync
 * switch's own job, SyncPullCoroutine's kind 4) for the signed-in account when its auto-sync is on; runNow runs the sync pass
 * (SyncController.runBulkSync: push, then pull) for the account in the background, so the sign-in
 * does not wait for it; sync runs it and waits (the account gate's sync screen). The starters share
 * one controller per account and database, so their passes take turns under its mutex and a second
 * one within a minute of a pull is skipped.
 */
package app.scheduler

import android.content.Context
import app.auth.AuthRepository
import app.backup.ui.SyncPullCoroutine
import app.supabase.SupabaseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import room.AppDatabase
import sync2.SyncController
import sync2.SyncEngine
import sync2.migrateAutoSyncEnabled
import timestamps.SyncTimestamps

object WorkerConfig {
    /** Outlives the screen that signed in: the pass finishes even when the screen goes. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The periodic pull for the session's account, kept as it is when already queued: the auto-sync
     * switch's own job (SyncPullCoroutine's kind 4) switched on.
     */
    suspend fun ensureScheduled(context: Context) {
        val accountId = AuthRepository(SupabaseHolder.client).getAccountIdOrCached() ?: return
        if (!SyncController.migrateAutoSyncEnabled(context, accountId)) return
        SyncPullCoroutine(context.applicationContext, true, accountId, null).invoke(scope, null)
    }

    private val controllers = HashMap<String, SyncController>()

    /**
     * The starters' controller for [accountId], made afresh when the app's database was opened
     * anew. One per account: a pass's one-minute guard is the account's own.
     */
    @Synchronized
    private fun controller(context: Context, accountId: String): SyncController {
        val database = AppDatabase.get(context)
        controllers[accountId]?.takeIf { it.db === database }?.let { return it }
        val clock = { SyncTimestamps.now() }
        return SyncController(database, SyncEngine(database, clock), clock).also { controllers[accountId] = it }
    }

    /** The sync pass for [accountId], unforced: it runs when the account's auto-sync is on. */
    suspend fun sync(context: Context, accountId: String) {
        val app = context.applicationContext
        controller(app, accountId).runBulkSync(app, accountId, false)
    }

    /** [sync] in the background. */
    fun runNow(context: Context, accountId: String) {
        scope.launch { sync(context, accountId) }
    }
}
