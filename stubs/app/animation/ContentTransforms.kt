// Stand-in for Compose animation's AnimatedContentKt (renamed app.animation.ContentTransforms):
// together is `enter togetherWith exit`.
package app.animation

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

object ContentTransforms {
    @JvmStatic
    fun together(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
