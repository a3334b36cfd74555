// Stand-in for the Recomposer's work loop state (internal to Compose's Recomposer; renamed
// composer.RecomposeLoop): the state under stateLock, the snapshot changes waiting for the next
// recomposition (pendingChanges), and the loop's suspended wait for work. nextContinuation hands
// out that wait, once there are changes, and marks the loop as having work.
package composer

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import scatter.ScatterHashSet

class RecomposeLoop {
    val stateLock = Any()
    val state = MutableStateFlow(LoopState.Idle)
    val pendingChanges: ScatterHashSet = ScatterHashSet()
    private var workContinuation: CancellableContinuation<Unit>? = null

    fun nextContinuation(): CancellableContinuation<Unit>? {
        if (pendingChanges.isEmpty()) return null
        state.value = LoopState.PendingWork
        return workContinuation.also { workContinuation = null }
    }

    /** Waits until changes are pending. */
    suspend fun awaitWork() =
        suspendCancellableCoroutine { co ->
            val ready = synchronized(stateLock) {
                if (pendingChanges.isEmpty()) {
                    workContinuation = co
                    false
                } else {
                    true
                }
            }
            if (ready) co.resumeWith(Result.success(Unit))
        }
}
