// Stand-in for Compose animation's EnterExitTransitionKt (obfuscated r.J_2), called in compiled form
// with a default mask: b is fadeIn(spec), c fadeOut(spec), a expandHorizontally(spec, expandFrom) and
// d shrinkHorizontally(spec, shrinkTowards). The size transitions take the spring of a motion token
// (Z.Y2_2.t) and use its damping and stiffness for sizes. The extension a is EnterTransition.plus and
// ExitTransition.plus.
package r

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.ui.unit.IntSize
import q0.h_2

object J_2 {
    @Suppress("UNCHECKED_CAST")
    private fun floatSpec(spec: Any?) = spec as FiniteAnimationSpec<Float>

    /** The same spring, for sizes. */
    private fun sizeSpec(spec: Any?): FiniteAnimationSpec<IntSize> {
        val spring = spec as? SpringSpec<*> ?: return spring(visibilityThreshold = IntSize.VisibilityThreshold)
        return spring(spring.dampingRatio, spring.stiffness, IntSize.VisibilityThreshold)
    }

    @JvmStatic
    fun b(spec: Any?, mask: Int): EnterTransition = fadeIn(floatSpec(spec))

    @JvmStatic
    fun c(spec: Any?, mask: Int): ExitTransition = fadeOut(floatSpec(spec))

    @JvmStatic
    fun a(spec: Any?, expandFrom: h_2, mask: Int): EnterTransition =
        expandHorizontally(sizeSpec(spec), expandFrom.alignment)

    @JvmStatic
    fun d(spec: Any?, shrinkTowards: h_2, mask: Int): ExitTransition =
        shrinkHorizontally(sizeSpec(spec), shrinkTowards.alignment)
}

/** EnterTransition.plus */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other

/** ExitTransition.plus */
fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other
