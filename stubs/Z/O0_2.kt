// Stand-in for a compiled completion handler (obfuscated Z.O0_2) whose kind picks what it does:
// kind 12 (the Recomposer's shutdown, a c0.v0_2 and the effect job's cause) runs when the runner job
// completes: it keeps the cause (with the runner's own failure suppressed in it) as the close cause
// and moves the state to ShutDown, under the state lock.
package Z

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CancellationException

class O0_2(val kind: Int, val a: Any?, val b: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            12 -> {
                val recomposer = a as c0.v0_2
                val throwable = b as Throwable?
                synchronized(recomposer.c) {
                    recomposer.e = throwable?.apply {
                        cause?.takeIf { it !is CancellationException }?.let { addSuppressed(it) }
                    }
                    recomposer.u.value = Recomposer.State.ShutDown
                }
            }
        }
    }
}
