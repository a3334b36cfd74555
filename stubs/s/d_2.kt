// Stand-in for Compose's VectorConvertersKt (obfuscated s.d_2): j is the Float converter, k the Int one;
// with the animation helpers that compiled frame blocks call under the same name: s(scope, state)
// copies a frame's value into an animation state (updateState), m(context) is the context's
// duration scale (MotionDurationScale, 1 when none is set).
package s

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

object d_2 {
    @JvmField val j: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
    @JvmField val k: TwoWayConverter<Int, AnimationVector1D> = Int.VectorConverter

    @JvmStatic
    fun s(scope: i, state: k_2) {
        state.h.value = scope.e.value
    }

    @JvmStatic
    fun m(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}
