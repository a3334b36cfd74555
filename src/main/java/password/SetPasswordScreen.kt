/*
 * The password step of an invite or recovery link, shown by AuthGate once the link's session is
 * imported. The person types the new password twice; it is set through AuthRepository.updatePassword
 * and onDone runs after a short confirmation. Passwords under six characters or that differ are not
 * sent, and a failed request shows its message and lets the person try again.
 */
package password

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.auth.AuthRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows a form where a new password is typed twice and sent through repository.updatePassword.
 * Four remembered states (the two fields, busy and error) and a snackbar host drive the UI, and
 * canSubmit is derived from them on every recomposition. A tap marks the screen busy and launches
 * the request in the composition's scope. On success it shows a snackbar, waits 1.5 seconds and
 * then calls onDone; on failure it stores the message and clears busy. Editing either field clears
 * the stored message.
 */
@Composable
fun SetPasswordScreen(email: String, repository: AuthRepository, onDone: () -> Unit) {
    // Coroutines launched here are cancelled when the screen leaves composition, so a pending
    // request stops with it.
    val scope = rememberCoroutineScope()
    val newPassword = remember { mutableStateOf("") }
    val confirmation = remember { mutableStateOf("") }
    // Set to true by a tap and reset only on failure, so after a success the button stays disabled
    // and shows the spinner until onDone takes over.
    val busy = remember { mutableStateOf(false) }
    // Holds the failed request's message; null hides it.
    val error = remember { mutableStateOf<String?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }
    // Example: "abc123" typed in both fields while not busy gives true; "abc12" in both gives
    // false (five characters); "abc123" against "abc124" gives false.
    val canSubmit = !busy.value && newPassword.value.length >= 6 && newPassword.value == confirmation.value

    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(20.dp), horizontalAlignment = Alignment.Start) {
            Text("Set your password", style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(8.dp))
            // With an empty email, the line and its spacer are both skipped.
            if (email.isNotEmpty()) {
                Text(email, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(16.dp))
            }
            OutlinedTextField(
                value = newPassword.value,
                onValueChange = {
                    newPassword.value = it
                    error.value = null
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("New password") },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true
            )
            Spacer(Modifier.height(10.dp))
            OutlinedTextField(
                value = confirmation.value,
                onValueChange = {
                    confirmation.value = it
                    error.value = null
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Repeat password") },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true
            )
            // The mismatch hint waits until something is typed in the second field, so an empty
            // second field shows no warning, though canSubmit is still false.
            if (confirmation.value.isNotEmpty() && confirmation.value != newPassword.value) {
                Spacer(Modifier.height(8.dp))
                Text("The two passwords differ.", color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
            }
            if (error.value != null) {
                Spacer(Modifier.height(8.dp))
                Text(error.value!!, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
            }
            Spacer(Modifier.height(16.dp))
            Button(
                onClick = {
                    busy.value = true
                    scope.launch {
                        try {
                            repository.updatePassword(newPassword.value)
                            // showSnackbar suspends until the snackbar is dismissed or times out,
                            // so the delay counts from then.
                            snackbarHostState.showSnackbar("Password set successfully!")
                            delay(1_500)
                            onDone()
                        } catch (e: CancellationException) {
                            // Rethrown so that cancelling the scope ends the coroutine instead of
                            // being reported as a failed request by the catch below.
                            throw e
                        } catch (e: Exception) {
                            // Exceptions with no message fall back to a fixed text.
                            error.value = e.message ?: "Could not set your password. Try again."
                            busy.value = false
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = canSubmit
            ) {
                // The spinner takes the label's place for the whole time busy is true.
                if (busy.value) CircularProgressIndicator(modifier = Modifier.size(20.dp)) else Text("Set password")
            }
        }
        // Placed inside the Box after the Column, so the snackbar is drawn over the form at its
        // bottom.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}
