/*
 * The login screen's reset dialog (LoginScreenContent shows it from "Forgot password?"): its body is
 * the reset-email form of app.backup.ui.ScreenContent (kind 5), over the sent flag, the email (it
 * starts from the login form's), the sending flag and the error line. Send link refuses an email
 * without an '@' (an empty one too) on the form's error line, and otherwise requests the link; once
 * it went out the form shows its confirmation, and a failed request shows its message.
 */
package app.login

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.backup.ui.ScreenContent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@Composable
fun PasswordResetDialog(
    initialEmail: String,
    onDismiss: () -> Unit,
    onSubmit: suspend (String) -> Unit
) {
    val scope = rememberCoroutineScope()
    val sent = remember { c0.g0_2(false) }
    val email = remember { c0.g0_2(initialEmail) }
    val sending = remember { c0.g0_2(false) }
    val error = remember { c0.g0_2<String?>(null) }
    val form = remember { ScreenContent(sent, email, sending, error, 5) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Reset password") },
        text = { form.invoke(c0.q_2.of(currentComposer), 0) },
        confirmButton = {
            if (sent.value) {
                TextButton(onClick = onDismiss) { Text("Done") }
            } else {
                TextButton(
                    enabled = !sending.value,
                    onClick = {
                        val address = email.value.trim()
                        if (!address.contains('@')) {
                            error.value = "Enter the email address of your account."
                            return@TextButton
                        }
                        sending.value = true
                        scope.launch {
                            try {
                                onSubmit(address)
                                sent.value = true
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                error.value = e.message ?: "The reset link could not be sent."
                            } finally {
                                sending.value = false
                            }
                        }
                    }
                ) { Text("Send link") }
            }
        },
        dismissButton = {
            if (!sent.value) TextButton(onClick = onDismiss) { Text("Cancel") }
        }
    )
}
