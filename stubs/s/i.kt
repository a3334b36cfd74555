// Stand-in for Compose's AnimationScope (obfuscated s.i), as an animation's frame block gets it:
// wraps the real scope (of any animation, float or not); e is the state of its current value
// (e.value), a() cancelAnimation and b() its velocity.
package s

import androidx.compose.animation.core.AnimationScope
import androidx.compose.runtime.State

class i(@JvmField val scope: AnimationScope<*, *>) {
    @JvmField val e: State<Any?> = object : State<Any?> {
        override val value: Any? get() = scope.value
    }

    fun a() = scope.cancelAnimation()

    fun b(): Any? = scope.velocity
}
