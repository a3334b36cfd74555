/*
 * The login form's actions, shared by the sign-in button, the keyboard's Done action and the
 * one-jump credential check: isFormValid says when a sign-in may start, performLogin starts one
 * through SignInAction in the screen's scope, and saveRememberMe keeps the remember-me choice.
 */
package app.login

import android.content.Context
import androidx.compose.runtime.MutableState
import app.data.AccountRepository
import app.session.tenant.CustomerUtils
import app.sync.SignInAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** An email with an '@', a password of at least six characters, and no sign-in running. */
fun isFormValid(email: MutableState<String>, password: MutableState<String>, isLoading: MutableState<Boolean>): Boolean {
    val address = email.value.trim()
    return !isLoading.value && address.isNotEmpty() && address.contains('@') && password.value.length >= 6
}

/**
 * Clears the last error, shows the spinner and runs SignInAction in [scope]. An online sign-in
 * ends in onLoginSuccess(userId, password), one checked against the stored identity in
 * onCredentialsSaved(userId, password); SignInAction clears isLoading and writes errorMessage.
 */
fun performLogin(
    scope: CoroutineScope,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
    context: Context,
    repository: AccountRepository,
    onLoginSuccess: (String, String) -> Unit,
    onCredentialsSaved: (String, String) -> Unit,
    email: MutableState<String>,
    password: MutableState<String>,
    rememberMe: MutableState<Boolean>
) {
    errorMessage.value = null
    isLoading.value = true
    val action = SignInAction(
        context,
        repository,
        onLoginSuccess,
        { identity, typedPassword -> onCredentialsSaved(identity.userId, typedPassword) },
        email,
        password,
        isLoading,
        rememberMe,
        errorMessage
    )
    scope.launch { action(this) }
}

/**
 * Sets the remember-me state and stores the choice; turning it off also drops the remembered
 * email and password.
 */
fun saveRememberMe(context: Context, rememberMe: MutableState<Boolean>, value: Boolean) {
    rememberMe.value = value
    CustomerUtils.setRememberMe(context, value)
    if (!value) CustomerUtils.clearSavedCredentials(context)
}
