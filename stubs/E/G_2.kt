// Stand-in for the lazy list's state (obfuscated E.G_2): wraps the real LazyListState; d is its
// scroll position, whose f is the state of the range of items near the first visible one and b the
// first visible index.
package E

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class G_2(@JvmField val state: LazyListState) {
    @JvmField val d = Position(state)

    /**
     * The scroll position; f is the range of items kept near the first visible one: its window of
     * 30 items with 100 more on each side, as the lazy list computes it.
     */
    class Position(state: LazyListState) {
        /** The index of the first visible item; g reads it. */
        @JvmField val b = Index(state)

        @JvmField val f: State<IntRange> = derivedStateOf {
            val windowStart = 30 * (state.firstVisibleItemIndex / 30)
            maxOf(windowStart - 100, 0) until windowStart + 30 + 100
        }
    }

    class Index(private val state: LazyListState) {
        fun g(): Int = state.firstVisibleItemIndex
    }
}
