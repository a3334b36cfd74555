// Stand-in for Compose animation's EnterExitTransitionKt (renamed app.animation.FadeTransitions):
// enter is fadeIn(spec), exit is fadeOut(spec).
package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

object FadeTransitions {
    @JvmStatic
    fun enter(spec: FiniteAnimationSpec<Float>): EnterTransition = fadeIn(spec)

    @JvmStatic
    fun exit(spec: FiniteAnimationSpec<Float>): ExitTransition = fadeOut(spec)
}
