// Stand-in for Compose animation's AnimatedVisibilityKt (obfuscated r.x_2): b is
// AnimatedVisibility(visible, modifier, enter, exit, label, content) in compiled form; a null
// modifier or label takes the default, and content is the k0.d_2 lambda called with the scope.
package r

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import c0.q_2
import k0.d_2
import q0.r_2

object x_2 {
    @JvmStatic
    fun b(
        visible: Boolean, modifier: r_2?, enter: EnterTransition, exit: ExitTransition, label: String?,
        content: d_2, composer: q_2, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            AnimatedVisibility(visible, modifier?.modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility") {
                content.invoke(this, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer.real, 0)
    }
}
