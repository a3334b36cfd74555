/*
 * The shell's title block, in the compiled form the top bar's title slot calls: header shows the
 * screen's title with its optional subtitle below it (SettingsTransitionContent), and animates from
 * one title to the next when the screen changes.
 */
package app.update.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.screens.SettingsTransitionContent

object FormScaffold {
    @JvmStatic
    fun header(title: String, subtitle: String?, composer: c0.q_2, changed: Int) {
        val body: @Composable () -> Unit = {
            AnimatedContent(targetState = title to subtitle, label = "title", content = SettingsTransitionContent)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
