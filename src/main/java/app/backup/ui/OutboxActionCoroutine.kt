/*
 * The coroutine bodies of the sync queue's account-wide actions, by kind: kind 0 (SyncActionCallback's
 * "Clear sent items" when the screen keeps no list of its own) deletes the account's sent (DONE)
 * rows from the outbox and says so; kind 1 (MultiActionLambda's "Retry failed") queues every failed
 * row of the account again at once.
 */
package app.backup.ui

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import room.sync.SyncOutboxDao
import timestamps.SyncTimestamps

class OutboxActionCoroutine(
    private val dao: SyncOutboxDao,
    private val accountId: String,
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                dao.clearDone(accountId)
                Toast.makeText(context, "Cleared sent items", Toast.LENGTH_SHORT).show()
            }
            else -> dao.retryAllFailed(accountId, SyncTimestamps.now())
        }
    }
}
