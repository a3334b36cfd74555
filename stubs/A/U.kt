// Stand-in for a compiled one-argument lambda (obfuscated A.U) whose kind picks what it does: kind 16
// is a DisposableEffect body that keeps a content holder in the composition and has nothing to
// release when it leaves; kind 6 is an onSizeChanged callback that stores the measured height (px)
// in its float state holder (c0.c0_2).
package A

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState

class U(private val kind: Int, private val holder: Any?) : y4.k_2<Any?, Any?> {
    override fun invoke(argument: Any?): Any? =
        when (kind) {
            16 -> (argument as DisposableEffectScope).onDispose { }
            6 -> {
                val size = (argument as n1.l_2).a
                ((holder as c0.c0_2).state as MutableFloatState).floatValue = (size and 0xffffffffL).toInt().toFloat()
            }
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
}
