/*
 * The content of app.backup.ui.ScreenContent kind 2's account button. Its label is not known
 * (nothing in the first commit shows it), so the content draws nothing.
 */
package app.account

import androidx.compose.runtime.Composable

private val action: @Composable () -> Unit = {}

object AccountButtonContents {
    @JvmField val actionContent = k0.d_2(action, false, 1290318842)
}
