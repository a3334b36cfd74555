/*
 * A coroutine body over the sync outbox of one account (key), chosen by kind: kind 0 clears the sent
 * (done) entries, as the sync queue's "Clear sent" does, and says so; kind 1 retries the failed ones
 * now, as its "Retry failed" does. The continuation slot is not used.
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
    private val key: String,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                dao.clearDone(key)
                Toast.makeText(context, "Cleared sent items", Toast.LENGTH_SHORT).show()
            }
            else -> dao.retryAllFailed(key, SyncTimestamps.now())
        }
    }
}
