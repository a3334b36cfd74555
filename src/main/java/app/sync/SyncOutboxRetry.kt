/*
 * Used by the session loaders to return an account's outbox to work: the bootstrap runs with no
 * selected id, then that account's failed rows are re-armed with the current timestamp.
 */
package app.sync

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import timestamps.SyncTimestamps
import room.AppDatabase
import sync2.SyncEngine

/**
 * Bootstraps the account, then re-arms its failed outbox rows for a retry.
 * Each step runs in its own guarded block, so a failing bootstrap does not
 * skip the retry and neither failure is propagated.
 */
internal suspend fun syncOutboxRetry(
    context: Context,
    database: AppDatabase,
    engine: SyncEngine,
    requestedAccountId: String,
    userId: String,
) {
    runCatching {
        bootstrapAccount(context, database, engine, requestedAccountId, userId, null)
    }.onFailure { if (it is CancellationException) throw it }
    runCatching {
        // Scoped by the same id the bootstrap used, so failed rows of other accounts stay
        // untouched.
        database.syncOutboxDao().retryAllFailed(requestedAccountId, SyncTimestamps.now())
    }.onFailure { if (it is CancellationException) throw it }
}
