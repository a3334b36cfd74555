/*
 * Signs an offline-mode user back into Supabase with the stored email and a password, then leaves
 * offline mode and saves the offline identity again. reconnectWithSavedCredentials picks a
 * password without asking anyone and passes it to reconnect. The caller gets a ConnectionStatus,
 * while the lasting outcome goes to reconnectState. One mutex serializes every attempt, and each
 * attempt re-checks shouldReconnectOffline while holding it, so once one attempt succeeds the
 * waiting ones return NOT_NEEDED.
 */
package app.auth

import android.content.Context
import android.util.Log
import app.auth.offline.OfflineIdentityManager
import app.logging.AppLogger
import app.session.tenant.CustomerUtils
import app.supabase.SupabaseHolder
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Re-establishes a Supabase session for a user who is signed in offline.
 * Every attempt runs through [reconnect], which holds [reconnectMutex] so
 * that two attempts never run at the same time.
 */
object OfflineReconnector {

    /**
     * Whether an attempt to reconnect makes sense at all: offline mode is
     * still on and Supabase reports no session.
     */
    @JvmStatic
    fun shouldReconnectOffline(): Boolean {
        // Either a live Supabase session or offline mode being off makes this false.
        return OfflineIdentityManager.isOfflineMode() &&
            SupabaseHolder.client.auth.currentSessionOrNull() == null
    }

    /**
     * Tries to re-establish a Supabase session.
     *
     * @param password Used to sign in and, on success, stored again with the
     *   offline identity.
     * @param userInitiated True when a person just asked to sign in. A
     *   refused sign-in then reports [ConnectionStatus.WRONG_PASSWORD];
     *   otherwise the offline identity is forgotten and the state becomes
     *   [ReconnectState.REFUSED].
     */
    suspend fun reconnect(
        context: Context,
        password: String,
        userInitiated: Boolean,
    ): ConnectionStatus = reconnectMutex.withLock {
        // Checked again inside the lock because a waiting attempt may find that the one before it
        // already connected and turned offline mode off.
        if (!shouldReconnectOffline()) return@withLock ConnectionStatus.NOT_NEEDED

        val identity = OfflineIdentityManager.getIdentity()
            ?: return@withLock ConnectionStatus.NOT_NEEDED

        val client = SupabaseHolder.client
        val repository = AuthRepository(client)

        // The exception is kept as a value so that it can be classified after the sign-in call,
        // outside the catch block.
        val failure = try {
            client.auth.signInWith(Email) {
                this.email = identity.email
                this.password = password
            }
            null
        } catch (e: Exception) {
            e
        }

        if (failure != null) {
            // Only a REFUSED classification changes stored state; every other kind returns
            // UNREACHABLE and leaves the identity and reconnectState as they were.
            return@withLock when (RefreshErrorMapper.classify(failure)) {
                ErrorKind.REFUSED -> {
                    if (userInitiated) {
                        // Let the person try another password.
                        ConnectionStatus.WRONG_PASSWORD
                    } else {
                        AppLogger.log("auth", "Offline reconnect refused")
                        // Once the identity is forgotten, later calls to getIdentity no longer
                        // offer this user for a reconnect.
                        OfflineIdentityManager.forgetIdentity(context, "reconnect refused")
                        reconnectState.value = ReconnectState.REFUSED
                        ConnectionStatus.REFUSED
                    }
                }
                else -> ConnectionStatus.UNREACHABLE
            }
        }

        // A sign-in that threw nothing but left no session is reported as UNREACHABLE, and offline
        // mode stays on.
        val user = client.auth.currentSessionOrNull()?.user
            ?: return@withLock ConnectionStatus.UNREACHABLE

        Log.i("OfflineReconnect", "Offline sign-in reconnected")
        AppLogger.log("auth", "Offline sign-in reconnected")

        // Turned off before the repository calls below, so from here on shouldReconnectOffline
        // returns false.
        OfflineIdentityManager.disableOfflineMode()

        // The offline identity is only saved again when the repository
        // reports nothing for this user.
        val refusal = RefreshErrorMapper.revocation(user)
        if (refusal == null) {
            // When the repository gives no account id, the Supabase user id is used as the account
            // id too.
            val accountId = repository.getAccountId() ?: user.id
            val role = repository.getRole()
            OfflineIdentityManager.saveIdentity(context, identity.email, password, user.id, accountId, role)
        }

        // Clears any earlier REFUSED or NEEDS_PASSWORD state.
        reconnectState.value = ReconnectState.NONE
        ConnectionStatus.CONNECTED
    }

    /**
     * Reconnects with a password that is already stored, without asking
     * anyone. Checked in order:
     *
     * 1. [OfflineIdentityManager.pendingPassword].
     * 2. The saved credentials from [CustomerUtils], used only when their
     *    email matches the offline identity.
     * 3. Otherwise: set [ReconnectState.NEEDS_PASSWORD] and return
     *    [ConnectionStatus.NEEDS_PASSWORD].
     */
    suspend fun reconnectWithSavedCredentials(context: Context): ConnectionStatus {
        if (!shouldReconnectOffline()) return ConnectionStatus.NOT_NEEDED
        val identity = OfflineIdentityManager.getIdentity()
            ?: return ConnectionStatus.NOT_NEEDED

        val staffCloudPassword = OfflineIdentityManager.pendingPassword

        // Saved customer credentials are read only when pendingPassword is null. Their email
        // is trimmed and lowercased before it is compared with the identity email.
        val customerPassword = if (staffCloudPassword == null) {
            val customer = CustomerUtils.loadSavedCredentials(context)
            if (customer != null && customer.email.trim().lowercase() == identity.email) {
                customer.password
            } else {
                null
            }
        } else {
            null
        }

        val password = staffCloudPassword ?: customerPassword
        if (password == null) {
            reconnectState.value = ReconnectState.NEEDS_PASSWORD
            return ConnectionStatus.NEEDS_PASSWORD
        }
        // Runs as not user-initiated, so if the password is refused, reconnect forgets the offline
        // identity instead of returning WRONG_PASSWORD.
        return reconnect(context, password, userInitiated = false)
    }

    /**
     * Serializes reconnect attempts.
     */
    private val reconnectMutex = Mutex()

    /**
     * See [ReconnectState]. Updated by the reconnect attempts above.
     */
    val reconnectState = MutableStateFlow(ReconnectState.NONE)
}
