/*
 * Runs the sign-in from the keyboard's action button. It has the (KeyboardActionScope) -> Unit
 * shape that KeyboardActions expects, and only when isFormValid allows does it hide the keyboard
 * and call performLogin with the shared state.
 */
package app.sync

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.data.AccountRepository
import app.login.isFormValid
import app.login.performLogin
import kotlinx.coroutines.CoroutineScope

class KeyboardActionsHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val email: MutableState<String>, private val password: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val errorMessage: MutableState<String?>,
    private val context: Context,
    private val repository: AccountRepository,
    private val onLoginSuccess: (String, String) -> Unit, private val onCredentialsSaved: (String, String) -> Unit,
    private val rememberMe: MutableState<Boolean>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
        // The states are read at press time, so one instance stays current as the fields change;
        // the action scope is not used.
        if (isFormValid(email, password, isLoading)) {
            keyboardController?.hide()
            performLogin(
                scope, errorMessage, isLoading, context, repository, onLoginSuccess, onCredentialsSaved, email, password,
                rememberMe
            )
        }
    }
}
