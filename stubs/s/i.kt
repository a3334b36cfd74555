// Stand-in for Compose's AnimationScope (obfuscated s.i): wraps the real scope of a float animation;
// e.value is its current value, b() its velocity and a() cancels the animation.
package s

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D

class i(@JvmField val scope: AnimationScope<Float, AnimationVector1D>) {
    @JvmField val e = Value()

    inner class Value {
        val value: Any get() = scope.value
    }

    fun b(): Any = scope.velocity

    fun a() = scope.cancelAnimation()
}
