// Stand-in for a compiled coroutine body under a renamed name (scrolling.FlingJob): runs the handler's
// fling with the velocity and the offset left.
package scrolling

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FlingJob(
    private val handler: FlingHandler,
    private val velocity: Float,
    private val remainingScrollOffset: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.fling(velocity, remainingScrollOffset)
    }
}
