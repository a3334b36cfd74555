// Stand-in for Compose's Animatable (obfuscated s.c_2) of an Int: wraps the real one, built from its
// initial value and converter (mask 12 leaves visibilityThreshold and label at their defaults). e is
// the state of its target value, c animateTo(target, spec).
package s

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State

class c_2(initialValue: Int, typeConverter: TwoWayConverter<Int, AnimationVector1D>, visibilityThreshold: Int?, mask: Int) {
    val animatable = Animatable(initialValue, typeConverter, if (mask and 4 != 0) null else visibilityThreshold)

    val e: State<Int> = object : State<Int> {
        override val value: Int get() = animatable.targetValue
    }

    suspend fun c(target: Int, spec: AnimationSpec<Int>) {
        animatable.animateTo(target, spec)
    }
}
