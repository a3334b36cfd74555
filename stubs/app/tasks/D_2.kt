// Stand-in for foundation's draggable anchors node (obfuscated app.tasks.D_2; the real class is
// internal): u is its anchored draggable state (h() its anchors, whose d(value) is the value's
// position, i its target value as a state, v() its current offset) and w its orientation.
package app.tasks

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

@OptIn(ExperimentalFoundationApi::class)
class D_2(state: AnchoredDraggableState<Any?>, @JvmField val w: Orientation) {
    @JvmField val u = Draggable(state)

    class Draggable(private val state: AnchoredDraggableState<Any?>) {
        fun h(): Anchors = Anchors(state)

        @JvmField val i: State<Any?> = derivedStateOf { state.targetValue }

        fun v(): Float = state.requireOffset()
    }

    class Anchors(private val state: AnchoredDraggableState<Any?>) {
        fun d(value: Any?): Float = state.anchors.positionOf(value)
    }
}
