// Stand-in for Compose's SnapshotStateObserver change queue (private to the runtime; renamed
// snapshots.StateObserver): pending queues applied change sets (a Set, or a List of them), scheduler
// runs the notification send, shouldSchedule says whether one must be scheduled (changes wait and no
// send is running), and sendNotifications hands each queued set to onChanged.
package snapshots

import java.util.concurrent.atomic.AtomicReference

class StateObserver(
    val scheduler: (() -> Unit) -> Unit,
    private val onChanged: (Set<*>) -> Unit,
) {
    val pending = AtomicReference<Any?>(null)
    private var sending = false

    fun shouldSchedule(): Boolean = synchronized(this) { !sending && pending.get() != null }

    fun sendNotifications() {
        synchronized(this) { sending = true }
        try {
            while (true) {
                when (val queued = pending.getAndSet(null)) {
                    null -> break
                    is Set<*> -> onChanged(queued)
                    is List<*> -> queued.forEach { onChanged(it as Set<*>) }
                }
            }
        } finally {
            synchronized(this) { sending = false }
        }
    }
}
