/*
 * The sync job AppCoroutineTask kind 8 launches after an offline sign-in: one sync pass for the
 * identity's account (SyncController.runBulkSync, which reconnects the offline sign-in once the
 * server answers and skips while it is unreachable). A failed pass is logged; the sign-in stands.
 */
package app.backup.ui

import android.content.Context
import app.auth.offline.OfflineIdentity
import app.logging.AppLogger
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import room.AppDatabase
import sync2.SyncController
import sync2.SyncEngine

internal class OfflineSyncTask(
    private val context: Context,
    private val database: AppDatabase,
    private val syncEngine: SyncEngine,
    private val identity: OfflineIdentity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            SyncController(database, syncEngine) { Instant.now().toString() }
                .runBulkSync(context, identity.accountId, false)
        } catch (e: Exception) {
            AppLogger.log("sync", "Offline sign-in sync failed: ${e.message}")
        }
    }
}
