/*
 * The content of ScreenContent kind 1's button. Its label is not known (nothing in the first commit
 * shows it), so the content draws nothing.
 */
package app.backup.ui

import androidx.compose.runtime.Composable

private val action: @Composable () -> Unit = {}

object ButtonContents {
    @JvmField val actionContent = k0.d_2(action, false, -1017395124)
}
