/*
 * The content of app.backup.ui.ScreenContent kind 2's account button: its label, Send link (the
 * button requests the password-reset link, AccountClickAction).
 */
package app.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val action: @Composable () -> Unit = { Text("Send link") }

object AccountButtonContents {
    @JvmField val actionContent = k0.d_2(action, false, 1290318842)
}
