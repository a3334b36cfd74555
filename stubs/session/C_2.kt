// Stand-in for the state of a float animation between two bounds (obfuscated session.C_2, compiled
// animation-core internals: an InfiniteTransition's TransitionAnimationState): e and h are its start
// and end, j the animation between them, i the state of its current value, n.b whether it is running,
// k whether it has finished, l whether it starts over from the next frame and m the play time it
// started at.
package session

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class C_2 {
    @JvmField var e: Float = 0f
    @JvmField var h: Float = 0f
    lateinit var j: s.j0_2<Float, AnimationVector1D>
    @JvmField val i: MutableState<Float> = mutableStateOf(0f)
    @JvmField val n = Running()
    @JvmField var k: Boolean = false
    @JvmField var l: Boolean = false
    @JvmField var m: Long = 0L

    class Running {
        @JvmField val b: MutableState<Boolean> = mutableStateOf(false)
    }
}
