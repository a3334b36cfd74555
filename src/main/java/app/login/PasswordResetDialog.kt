/*
 * Dialog that asks for the account email and requests a password-reset link for it. The email
 * starts from the login form's, a blank or '@'-less one is not sent, and after a successful
 * request the dialog says the link is on its way; a failed request shows its message.
 */
package app.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@Composable
fun PasswordResetDialog(
    initialEmail: String,
    onDismiss: () -> Unit,
    onSubmit: suspend (String) -> Unit
) {
    val scope = rememberCoroutineScope()
    val email = remember { mutableStateOf(initialEmail) }
    val sending = remember { mutableStateOf(false) }
    val sent = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Reset password") },
        text = {
            Column {
                if (sent.value) {
                    Text("If an account exists with that email, a reset link has been sent.")
                } else {
                    OutlinedTextField(
                        value = email.value,
                        onValueChange = {
                            email.value = it
                            error.value = null
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !sending.value,
                        label = { Text("Email") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                        singleLine = true
                    )
                    if (error.value != null) {
                        Spacer(Modifier.height(8.dp))
                        Text(error.value!!, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        },
        confirmButton = {
            if (sent.value) {
                TextButton(onClick = onDismiss) { Text("Done") }
            } else {
                TextButton(
                    enabled = !sending.value && email.value.trim().contains('@'),
                    onClick = {
                        sending.value = true
                        scope.launch {
                            try {
                                onSubmit(email.value.trim())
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
