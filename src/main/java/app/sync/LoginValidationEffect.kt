/*
 * Hides the keyboard and starts performLogin only when the email or password changed in one jump
 * since the last run. lastEmail and lastPassword are overwritten on every run, so each call judges
 * only the latest change.
 */
package app.sync

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.data.AccountRepository
import app.login.isFormValid
import app.login.performLogin
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

/**
 * Starts a sign-in when the credentials change in one step instead of
 * character by character.
 */
class LoginValidationEffect(
    private val keyboardController: SoftwareKeyboardController?,
    private val lastAttempt: MutableState<Pair<String, String>?>,
    private val email: MutableState<String>,
    private val password: MutableState<String>,
    private val lastPassword: MutableState<String>,
    private val lastEmail: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val errorMessage: MutableState<String?>,
    private val context: Context,
    private val repository: AccountRepository,
    private val onLoginSuccess: (String, String) -> Unit,
    private val onCredentialsSaved: (String, String) -> Unit,
    private val rememberMe: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A pair matching lastAttempt is consumed: the marker is cleared and nothing starts on
        // this run.
        val sameAsLastAttempt = lastAttempt.value == Pair(email.value, password.value)
        if (sameAsLastAttempt) 
            lastAttempt.value = null
        // For example, "" to "secret12" passes, while "secret1" to "secret12" (one longer) and
        // "secret12" to "secret" (a prefix) do not.
        val isPasswordFilled = !sameAsLastAttempt && password.value != lastPassword.value &&
                password.value.length >= 6 &&
                abs(password.value.length - lastPassword.value.length) != 1 &&
                !lastPassword.value.startsWith(password.value)
        val isEmailFilled = !sameAsLastAttempt &&
            lastEmail.value.length <= 1 &&
            email.value.length >= 5 && email.value.contains('@')
        lastEmail.value = email.value
        lastPassword.value = password.value

        // Either signal is enough, but the length check and isFormValid still apply.
        if ((isPasswordFilled || isEmailFilled) && !email.value.isBlank() &&
                password.value.length >= 6 && isFormValid(email, password, isLoading)) {
            keyboardController?.hide()
            performLogin(
                scope, errorMessage, isLoading, context, repository, onLoginSuccess, onCredentialsSaved, email, password,
                rememberMe
            )
        }
    }
}
