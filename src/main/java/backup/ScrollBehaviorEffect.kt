/*
 * The scaffold's effect run each time the shown route changes, by kind: kind 2 puts the top bar
 * back in its unscrolled state (no content scrolled under it, full height), so a new screen does
 * not inherit the last one's scroll.
 */
package backup

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@OptIn(ExperimentalMaterial3Api::class)
class ScrollBehaviorEffect(
    private val behavior: Z.N2_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : y4.n_2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        when (kind) {
            2 -> {
                behavior.state.contentOffset = 0f
                behavior.state.heightOffset = 0f
            }
            else -> throw IllegalArgumentException("No effect for kind $kind")
        }
        return Unit
    }
}
