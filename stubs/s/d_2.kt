// Stand-in for Compose's VectorConvertersKt (obfuscated s.d_2): j is the Float converter, k the Int one.
package s

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

object d_2 {
    @JvmField val j: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
    @JvmField val k: TwoWayConverter<Int, AnimationVector1D> = Int.VectorConverter
}
