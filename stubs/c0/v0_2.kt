// Stand-in for Compose's Recomposer (obfuscated c0.v0_2) as its compiled lambdas read it: wraps the
// real recomposer; c is its state lock, d its runner job, u its state flow, r its pending work
// continuation and e its close cause (the real recomposer's own fields).
package c0

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class v0_2(@JvmField val recomposer: Recomposer) {
    private fun field(name: String) = Recomposer::class.java.getDeclaredField(name).apply { isAccessible = true }

    val c: Any
        get() = field("stateLock").get(recomposer)

    var d: Job?
        get() = field("runnerJob").get(recomposer) as Job?
        set(value) = field("runnerJob").set(recomposer, value)

    @Suppress("UNCHECKED_CAST")
    val u: MutableStateFlow<Recomposer.State>
        get() = field("_state").get(recomposer) as MutableStateFlow<Recomposer.State>

    var r: CancellableContinuation<*>?
        get() = field("workContinuation").get(recomposer) as CancellableContinuation<*>?
        set(value) = field("workContinuation").set(recomposer, value)

    var e: Throwable?
        get() = field("closeCause").get(recomposer) as Throwable?
        set(value) = field("closeCause").set(recomposer, value)
}
