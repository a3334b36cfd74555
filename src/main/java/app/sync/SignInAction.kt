/*
 * Signs a user in from the email and password fields. It tries the online auth service when the
 * device reports internet access and falls back to an on-device identity check otherwise. The
 * class is a suspend lambda over a CoroutineScope, so a caller can launch it directly. It reads
 * the field states, clears loadingFlag on every path that ends, and writes either errorMessage or
 * one of the two callbacks. A session found after the attempt goes to onFailure and an offline
 * match goes to onSignedIn, each after BackupCoroutine runs on the IO dispatcher.
 */
package app.sync

import app.auth.AuthRepository
import app.auth.ErrorKind
import app.auth.RefreshErrorMapper
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableState
import app.backup.ui.checkOfflineLogin
import app.auth.offline.FirstRunNoConnection
import app.auth.offline.IdentityOk
import app.auth.offline.NewUserNoConnection
import app.auth.offline.OfflineIdentity
import app.auth.offline.OfflineTooLong
import app.auth.offline.RateLimited
import app.auth.offline.WrongPassword
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInAction(
    private val context: Context,
    private val repository: AuthRepository,
    private val onFailure: (userId: String, password: String) -> Unit,
    private val onSignedIn: (OfflineIdentity, String) -> Unit,
    private val emailField: MutableState<String>,
    private val passwordField: MutableState<String>,
    private val loadingFlag: MutableState<Boolean>,
    private val statusField: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val active = connectivityManager.activeNetwork
        val caps = active?.let { connectivityManager.getNetworkCapabilities(it) }
        // Online means an active network whose capabilities include internet; no active network
        // leaves caps null and this false, so no online attempt is made.
        val online = caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        var onlineError: Throwable? = null
        if (online) {
            try {
                val email = emailField.value
                val password = passwordField.value
                repository.supabase.auth.signInWith(Email) {
                    this.email = email
                    this.password = password
                }
            } catch (e2: Throwable) {
                // The error is held rather than rethrown so the session check and the unreachable
                // test below can decide what happens next.
                onlineError = e2
            }
        }
        // Checked after every attempt, online or not: a non-null id takes this path even when
        // onlineError is set.
        val signedUserId = repository.getUserId()
        if (signedUserId != null) {
            loadingFlag.value = false
            // The backup step finishes before the callback runs, since withContext suspends until
            // its block returns.
            withContext(Dispatchers.IO) {
                (context as Context).BackupCoroutine(statusField, emailField, passwordField, 0)
            }
            onFailure(signedUserId, passwordField.value)
            return
        }
        // Only an unreachable server lets an online attempt fall through to the offline check.
        if (online && (onlineError == null || RefreshErrorMapper.classify(onlineError) != ErrorKind.UNREACHABLE)) {
            loadingFlag.value = false
            // Messages are matched by lowercase substring and the first matching branch wins, so a
            // message containing both "rate limit" and "timeout" gets the wait text.
            errorMessage.value = if (onlineError == null) "Sign in failed (no session returned)." else {
                val raw = (onlineError.message ?: "").lowercase()
                when {
                    "invalid login credentials" in raw || "invalid_credentials" in raw -> "We could not sign you in with that email and password. Check the password, and check the address is the one your account was set up with."
                    "email not confirmed" in raw -> "That account has not been set up yet."
                    "over_email_send_rate_limit" in raw || "rate limit" in raw -> "Too many attempts just now. Wait a minute and try again."
                    "unable to resolve host" in raw || "timeout" in raw || "failed to connect" in raw -> "No connection. Check your signal and try again."
                    else -> "Sign in failed. Try again, and if it keeps happening send us that: ${onlineError.message ?: onlineError::class.simpleName ?: "unknown error"}"
                }
            }
            return
        }
        // Reached when offline, or when online with an unreachable-server error and no user id.
        val result = withContext(Dispatchers.IO) {
            checkOfflineLogin(context, emailField, passwordField)
        }
        loadingFlag.value = false
        when (result) {
            is IdentityOk -> {
                withContext(Dispatchers.IO) {
                    (context as Context).BackupCoroutine(statusField, emailField, passwordField, 1)
                }
                onSignedIn(result.identity, passwordField.value)
            }
            is WrongPassword -> errorMessage.value = "That password does not match. Check it and try again."
            is NewUserNoConnection -> errorMessage.value = "No connection. Signing in as someone new on this phone needs a connection."
            is RateLimited -> {
                // Remaining seconds are truncated, then clamped to at least 1 so a lock that has
                // just expired never shows a zero or negative wait.
                var seconds = (result.lockedUntil - System.currentTimeMillis()) / 1000
                if (seconds < 1L) {
                    seconds = 1L
                }
                // Under two minutes the wait shows in seconds; otherwise minutes round up, e.g.
                // 125 seconds gives (125 + 59) / 60 = 3 minutes.
                val wait = if (seconds < 120L) "$seconds seconds" else "${(seconds + 59) / 60} minutes"
                errorMessage.value = "Too many wrong passwords. Wait $wait and try again."
            }
            is OfflineTooLong -> errorMessage.value = "This phone has not reached Example Co in over 30 days. Connect to sign in."
            is FirstRunNoConnection -> errorMessage.value = "No connection. The first sign-in on this phone needs a connection."
        }
    }
}
