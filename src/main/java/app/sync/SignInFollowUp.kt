/*
 * What SignInAction runs on the IO dispatcher once a sign-in succeeded, before its callback. After
 * an online sign-in (kind 0) the offline identity is saved for this user, so a later sign-in
 * without a connection can be checked on the phone (OfflineIdentitySaver, which also starts its
 * failure count over); a user the server marked as revoked gets no identity. After a sign-in
 * checked against that identity (kind 1) offline mode is turned on, with the typed password kept in
 * memory for OfflineReconnector. Both then keep the typed email and password when remember-me is
 * on, and drop them when it is off.
 */
package app.sync

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import app.auth.RefreshErrorMapper
import app.auth.offline.OfflineIdentityManager
import app.session.tenant.CustomerUtils
import auth.offline.OfflineIdentitySaver
import app.supabase.SupabaseHolder
import io.github.jan.supabase.auth.auth

@Suppress("FunctionName")
internal suspend fun Context.BackupCoroutine(
    rememberMe: MutableState<Boolean>,
    email: MutableState<String>,
    password: MutableState<String>,
    kind: Int
) {
    val typedEmail = email.value.trim()
    if (kind == 0) {
        val client = SupabaseHolder.client
        val user = client.auth.currentUserOrNull()
        if (user != null && RefreshErrorMapper.revocation(user) == null) {
            val repository = AuthRepository(client)
            // A failure here only costs offline sign-in; the online sign-in stands.
            try {
                // The saver also starts the offline failure count and lockout over; a missing role
                // is stored empty.
                OfflineIdentitySaver(
                    this,
                    typedEmail,
                    repository.getAccountId() ?: user.id,
                    user.id,
                    repository.getRole() ?: "",
                    password.value
                ).saveIdentity()
            } catch (e: Exception) {
                Log.w("SignIn", "Offline identity not saved: ${e.message}")
            }
        }
    } else {
        // Kept in memory for OfflineReconnector, which signs back in with it once the server
        // answers (the first password it tries, as AppCoroutineTask's offline sign-in keeps it);
        // disableOfflineMode drops it.
        OfflineIdentityManager.pendingPassword = password.value
        OfflineIdentityManager.enableOfflineMode()
    }
    if (rememberMe.value) {
        CustomerUtils.saveCredentials(this, typedEmail, password.value)
    } else {
        CustomerUtils.clearSavedCredentials(this)
    }
}
