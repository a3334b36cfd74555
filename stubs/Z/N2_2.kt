// Stand-in for material3's pinned top app bar scroll behaviour (obfuscated Z.N2_2, what
// TopAppBarDefaults.pinnedScrollBehavior builds): the bar stays put and only records how far the
// content under it has scrolled, so it can change colour once content scrolls beneath it. c is the
// nested scroll connection the scrolling content is attached to.
package Z

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

@OptIn(ExperimentalMaterial3Api::class)
class N2_2(private val topBarState: N4_2, private val canScroll: () -> Boolean) : TopAppBarScrollBehavior {
    override val state: TopAppBarState get() = topBarState.state
    override val isPinned: Boolean get() = true
    override val snapAnimationSpec: AnimationSpec<Float>? get() = null
    override val flingAnimationSpec: DecayAnimationSpec<Float>? get() = null

    @JvmField val c: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll()) return Offset.Zero
            if (consumed.y == 0f && available.y > 0f) {
                // Reset the offset once the content is back at its top.
                state.contentOffset = 0f
            } else {
                state.contentOffset += consumed.y
            }
            return Offset.Zero
        }
    }

    override val nestedScrollConnection: NestedScrollConnection get() = c
}
