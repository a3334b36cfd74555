/*
 * The coroutine body that SyncActionCallback's kind 2 launches for the row open in the sync queue's
 * sheet ("Retry now", kind 3): the row is queued again at once (PENDING, no back-off, its error
 * cleared), so the next push picks it up; a toast says so.
 */
package app.flows

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import room.sync.SyncOutboxDao
import room.sync.SyncOutboxEntry
import timestamps.SyncTimestamps

class CaseFlow(
    private val dao: SyncOutboxDao,
    private val entry: SyncOutboxEntry,
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dao.retryNow(entry.id, SyncTimestamps.now())
        Toast.makeText(context, "Queued for retry", Toast.LENGTH_SHORT).show()
    }
}
