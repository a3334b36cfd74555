// Stand-in for Compose foundation's ScrollExtensions (renamed scrolling.AnimationUtils): animateBy
// is animateScrollBy on the element's scrollable state.
package scrolling

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.animateScrollBy
import ui.SizedElement

object AnimationUtils {
    suspend fun animateBy(element: SizedElement, value: Float, animationSpec: AnimationSpec<Float>): Float =
        element.state.animateScrollBy(value, animationSpec)
}
