// Stand-in for Compose's Animatable (obfuscated s.c_2) of an Int: wraps the real one, built from its
// initial value and converter (mask 12 leaves visibilityThreshold and label at their defaults). e is
// the state of its target value, c animateTo(target, spec); the property c is its value's state (its
// internalState) and a(animatable, value) clamps a value to its bounds (clampToBounds).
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

    val c: k_2 = k_2(initialValue)

    companion object {
        @JvmStatic
        fun a(source: c_2, value: Any?): Any? {
            val lower = source.animatable.lowerBound
            val upper = source.animatable.upperBound
            var clamped = value as Int
            if (lower != null && clamped < lower) clamped = lower
            if (upper != null && clamped > upper) clamped = upper
            return clamped
        }
    }
}
