/*
 * The sign-in screen behind AuthGate. It owns the form's states and hands them to
 * LoginScreenContent. The remember-me choice and any remembered email and password are loaded once;
 * filling the fields with them in one jump lets LoginValidationEffect start the sign-in by itself,
 * as it does for a password manager's autofill. Both kinds of successful sign-in (online, or
 * checked against the stored identity) end in onSignedIn with the user id and the typed email.
 * There is no sign-up form here, so onSignedUp is kept for the gate's other callers and not called.
 */
package login

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.auth.AuthRepository
import app.session.tenant.CustomerUtils
import app.sync.LoginScreenContent
import app.sync.LoginValidationEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LoginScreen(
    repository: AuthRepository,
    onSignedIn: (userId: String, email: String) -> Unit,
    onSignedUp: (userId: String, email: String) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val rememberMe = remember { mutableStateOf(false) }
    val emailFocused = remember { mutableStateOf(false) }
    val passwordFocused = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val lastAttempt = remember { mutableStateOf<Pair<String, String>?>(null) }
    val lastEmail = remember { mutableStateOf("") }
    val lastPassword = remember { mutableStateOf("") }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    LaunchedEffect(Unit) {
        val remembered = withContext(Dispatchers.IO) { CustomerUtils.isRememberMe(context) }
        rememberMe.value = remembered
        val saved = if (remembered) withContext(Dispatchers.IO) { CustomerUtils.loadSavedCredentials(context) } else null
        if (saved != null) {
            email.value = saved.email
            password.value = saved.password
        }
    }

    val onLoginSuccess: (String, String) -> Unit = { userId, _ -> onSignedIn(userId, email.value.trim()) }
    val onCredentialsSaved: (String, String) -> Unit = { userId, _ -> onSignedIn(userId, email.value.trim()) }

    // Runs on every change of either field; the effect itself decides whether the change came in
    // one jump.
    LaunchedEffect(email.value, password.value) {
        LoginValidationEffect(
            keyboardController, lastAttempt, email, password, lastPassword, lastEmail, isLoading, scope,
            errorMessage, context, repository, onLoginSuccess, onCredentialsSaved, rememberMe
        ).invoke(this)
    }

    LoginScreenContent(
        email, password, keyboardController, scope, context, repository, rememberMe, onLoginSuccess,
        onCredentialsSaved, bringIntoViewRequester, emailFocused, isLoading, errorMessage, passwordFocused
    )
}
