/*
 * The top bar's overflow actions as a screen registers them: LocalScreenActions is the shell's
 * action registry (a throwaway one outside the shell), and ScreenAction one entry of the overflow
 * menu, which is greyed out while not enabled.
 */
package toolbar

import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.screens.ActionRegistry

val LocalScreenActions = staticCompositionLocalOf { ActionRegistry() }

data class ScreenAction(val label: String, val enabled: Boolean, val onClick: () -> Unit)
