// Stand-in for the state of a float animation between two bounds (obfuscated session.C_2, compiled
// animation-core internals): e and h are its start and end, j the animation between them, n.b whether
// it is running, k whether it has finished and l whether it starts over from the next frame.
package session

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class C_2 {
    @JvmField var e: Float = 0f
    @JvmField var h: Float = 0f
    @JvmField var j: TargetBasedAnimation<Float, AnimationVector1D>? = null
    @JvmField val n = Running()
    @JvmField var k: Boolean = false
    @JvmField var l: Boolean = false

    class Running {
        @JvmField val b: MutableState<Boolean> = mutableStateOf(false)
    }
}
