// Stand-in for a scrollable's fling owner under a renamed name (scrolling.FlingHandler): the scope its
// flings run in, and fling, which runs the fling behaviour on the real scrollable state from the
// velocity and then scrolls by the offset that is still left.
package scrolling

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope

class FlingHandler(
    private val scope: CoroutineScope,
    private val state: ScrollableState,
    private val flingBehavior: FlingBehavior,
) {
    fun coroutineScope(): CoroutineScope = scope

    suspend fun fling(velocity: Float, remainingScrollOffset: Float) {
        state.scroll { with(flingBehavior) { performFling(velocity) } }
        if (remainingScrollOffset != 0f) state.animateScrollBy(remainingScrollOffset)
    }
}
