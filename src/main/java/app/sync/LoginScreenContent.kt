/*
 * Draws the sign-in form as one scrollable column: logo, email and password fields, a remember-me
 * row, an optional reset dialog, the error text and the sign-in button. All data lives in
 * MutableState objects owned by the caller, so edits, focus flags, loading and errors written here
 * are seen by the caller and by performLogin. Sign-in starts either from the keyboard's Done
 * action through KeyboardActionsHandler or from the button, and both rely on isFormValid to decide
 * when it may run.
 */
package app.sync

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.R
import app.data.AccountRepository
import app.login.PasswordResetDialog
import app.login.isFormValid
import app.login.performLogin
import app.login.saveRememberMe
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LoginScreenContent(
    email: MutableState<String>, password: MutableState<String>, keyboardController: SoftwareKeyboardController?,
    scope: CoroutineScope,
    context: Context,
    repository: AccountRepository,
    rememberMe: MutableState<Boolean>,
    onLoginSuccess: (String, String) -> Unit,
    onCredentialsSaved: (String, String) -> Unit,
    bringIntoViewRequester: BringIntoViewRequester,
    emailFocused: MutableState<Boolean>, isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>,
    passwordFocused: MutableState<Boolean>
) {
    // Insets padding comes before verticalScroll so the whole column stays clear of the system
    // bars and the keyboard, and scrolls once they take space. The 20.dp padding after it sits
    // inside the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
        verticalArrangement = Arrangement.Center
    ) {
        // The logo is centred on its own because the column's children are start-aligned by
        // default.
        Image(
            painter = painterResource(R.drawable.logo),
            contentDescription = "Brightleaf logo",
            modifier = Modifier.size(160.dp).align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "Brightleaf",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontStyle = FontStyle.Italic,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = "Sign in to get started.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The focus flag is written back to the caller's state on every focus change, and Next
        // moves focus on to the password field.
        OutlinedTextField(
            value = email.value,
            onValueChange = { email.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { emailFocused.value = it.isFocused },
            label = { Text("Email") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            singleLine = true
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Keyed on the callbacks and states, the handler is rebuilt only when one of them is
        // replaced; it reads the states' values on each press.
        val onDone = remember(
            email, password, keyboardController, scope, context, repository, rememberMe, onLoginSuccess,
            onCredentialsSaved, isLoading, errorMessage
        ) {
            KeyboardActionsHandler(
                keyboardController, email, password, isLoading, scope, errorMessage, context, repository,
                onLoginSuccess, onCredentialsSaved, rememberMe
            )
        }
        // Done on this field runs onDone. PasswordVisualTransformation masks only what is drawn,
        // while password.value keeps the plain characters.
        OutlinedTextField(
            value = password.value,
            onValueChange = { password.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { passwordFocused.value = it.isFocused },
            label = { Text("Password") },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = onDone),
            singleLine = true
        )

        val showResetDialog = remember { mutableStateOf(false) }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tapping the label row passes the opposite of the current value, while the checkbox
            // passes its own new value; both go through saveRememberMe with the same state.
            Row(
                modifier = Modifier.clickable { saveRememberMe(context, rememberMe, !rememberMe.value) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    checked = rememberMe.value,
                    onCheckedChange = { saveRememberMe(context, rememberMe, it) }
                )
                Text(text = "Remember me", style = MaterialTheme.typography.bodyMedium)
            }
            // The row's other end: opens the reset dialog below.
            TextButton(onClick = { showResetDialog.value = true }) {
                Text(text = "Forgot password?", style = MaterialTheme.typography.bodyMedium)
            }
        }

        // While the flag is set, the dialog gets the current email, a dismiss callback that clears
        // the flag, and a submit callback that passes its argument to requestPasswordReset.
        if (showResetDialog.value) {
            PasswordResetDialog(
                email.value,
                { showResetDialog.value = false },
                { repository.requestPasswordReset(it) }
            )
        }

        // The spacer sits inside the branch so no gap is left when there is no error.
        if (errorMessage.value != null) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = errorMessage.value!!,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // This is recomputed on each recomposition from the current state. Because the button is
        // disabled when it is false, onClick calls performLogin without checking again, and unlike
        // the Done path it leaves the keyboard up.
        val canSignIn = isFormValid(email, password, isLoading)
        // The requester attached here lets code holding bringIntoViewRequester scroll the button
        // into view.
        Button(
            onClick = {
                performLogin(
                    scope, errorMessage, isLoading, context, repository, onLoginSuccess, onCredentialsSaved, email,
                    password, rememberMe
                )
            },
            modifier = Modifier.fillMaxWidth().bringIntoViewRequester(bringIntoViewRequester),
            enabled = canSignIn
        ) {
            // While loading, the button shows a small spinner in place of its label.
            if (isLoading.value) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp))
            } else {
                Text("Sign In")
            }
        }
    }
}
