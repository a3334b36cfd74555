/*
 * Decides whether the signed-in user's token can still be used, and refreshes it through the
 * Supabase auth client when it is missing an expiry or is within 120 seconds of expiring. It also
 * answers identity questions (user id, account id, role, display name) from the live session, or
 * from the cached offline identity when offline mode is on. refreshSession is the core step: it
 * waits up to 5 seconds for the session status, reads the JWT expiry locally, and only calls the
 * server when needed. isSessionValid and getSessionState translate its ErrorKind result. signOut
 * and updateUserName keep the offline cache and access level in step with the session.
 */
package app.auth

import android.util.Base64
import android.content.Context
import android.util.Log
import app.auth.offline.OfflineIdentityManager
import app.auth.offline.saveIdentity
import app.session.SignOutState
import app.session.tenant.CustomerUtils
import com.ellevel.app.App
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionSource
import io.github.jan.supabase.auth.status.SessionStatus
import io.github.jan.supabase.auth.user.UserInfo
import io.github.jan.supabase.exceptions.SupabaseEncodingException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Auth helpers around the Supabase client, with a fallback to the cached offline identity.
 */
class AuthRepository(val supabase: SupabaseClient) {

    // ── Session validation helpers ──

    /**
     * Returns true if the current session is valid.
     * Checks the JWT `exp` claim to avoid unnecessary network calls.
     * Waits for session initialization if needed.
     */
    suspend fun isSessionValid(): Boolean {
        // Only VALID gives true, so REFUSED and UNREACHABLE cannot be told apart by callers of
        // this method.
        return refreshSession() == ErrorKind.VALID
    }

    /**
     * Ensures the current session is valid and not expiring soon.
     * If the token is expired or will expire within 120 seconds, proactively refreshes it.
     * Returns VALID, REFUSED, or UNREACHABLE.
     */
    suspend fun refreshSession(): ErrorKind {
        // The mutex lives in the companion object, so concurrent callers on any instance never run
        // overlapping refreshCurrentSession calls.
        return refreshMutex.withLock {
            // withLock is inline, so each early return below leaves refreshSession directly and
            // still releases the lock.
            val accessToken = when (val status = awaitSessionStatus()) {
                is SessionStatus.Authenticated -> status.session.accessToken
                is SessionStatus.NotAuthenticated -> {
                    // With no session, offline mode turns what would be REFUSED into UNREACHABLE,
                    // so callers keep using the cached identity instead of treating the user as
                    // signed out.
                    if (OfflineIdentityManager.isOfflineMode()) {
                        return ErrorKind.UNREACHABLE
                    }
                    Log.w("AuthRepository", "refreshSession: not signed in")
                    return ErrorKind.REFUSED
                }
                is SessionStatus.RefreshFailure -> {
                    Log.w("AuthRepository", "refreshSession: the library is still retrying its own refresh, waiting")
                    return ErrorKind.UNREACHABLE
                }
                is SessionStatus.Initializing -> {
                    // Reached only when awaitSessionStatus timed out and fell back to a status
                    // still in Initializing.
                    Log.w("AuthRepository", "refreshSession: session still loading after 5s, waiting")
                    return ErrorKind.UNREACHABLE
                }
            }
            // A null expiry, from a malformed token or missing claim, skips the fast path below
            // and forces a refresh.
            val exp = decodeJwtExpiry(accessToken)
            val now = System.currentTimeMillis() / 1000
            // Example: with exp=1000 and now=879, 879 < 880 returns VALID with no network call; at
            // now=880 the token is refreshed.
            if (exp != null && now < exp - 120) {
                return ErrorKind.VALID
            }
            Log.d("AuthRepository", "Token expired or expiring soon (exp=$exp, now=$now), refreshing...")
            try {
                supabase.auth.refreshCurrentSession()
                // A refresh can finish without throwing yet leave no session, and that case is
                // reported as a server refusal.
                if (supabase.auth.currentSessionOrNull() == null) {
                    Log.w("AuthRepository", "Session null after refresh attempt")
                    return ErrorKind.REFUSED
                }
                Log.d("AuthRepository", "Session refreshed successfully")
                // Wrapped so a failure while recording the refresh cannot turn a successful
                // refresh into an error.
                runCatching { OfflineIdentityManager.refreshVerifiedAt() }
                ErrorKind.VALID
            } catch (e: Exception) {
                // The mapper decides whether the exception counts as REFUSED or UNREACHABLE, and
                // that value is returned as the result.
                val kind = RefreshErrorMapper.classify(e)
                Log.e("AuthRepository", "Session refresh failed ($kind): ${e.message}")
                kind
            }
        }
    }

    /**
     * The cached user id is used only when there is no live session and offline mode is enabled.
     */
    fun getUserIdOrCached(): String? {
        getUserId()?.let { return it }
        val cached = OfflineIdentityManager.cachedIdentity
        if (cached != null && OfflineIdentityManager.isOfflineMode()) {
            return cached.userId
        }
        return null
    }

    fun getAccountIdOrCached(): String? {
        // 1. Try live session
        val session = supabase.auth.currentSessionOrNull()
        if (session != null) {
            val user = session.user
            // A live session whose user is null returns null without consulting the cache, because
            // the cache is only checked in the no-session branch.
            if (user != null) {
                // Any failure reading the claim, such as app_metadata not being a JSON object,
                // yields null, so the auth user id is used instead.
                val jwtClaim = try {
                    user.appMetadata
                        ?.jsonObject
                        ?.get("account_id")
                        ?.jsonPrimitive
                        ?.contentOrNull
                } catch (_: Throwable) {
                    null
                }
                // Fallback: use the auth user id
                return jwtClaim ?: user.id
            }
        } else {
            // 2. No live session — try cached identity (only if in offline mode)
            val cached = OfflineIdentityManager.cachedIdentity
            if (cached != null && OfflineIdentityManager.isOfflineMode()) {
                return cached.accountId
            }
        }
        return null
    }

    /**
     * Returns the stored display name if present, otherwise null.
     */
    fun getDisplayName(): String? {
        val session = supabase.auth.currentSessionOrNull()
        val user = session?.user
        return RefreshErrorMapper.displayNameOf(user)
    }

    /**
     * Returns the stored role from app_metadata if present, otherwise the cached role in offline mode.
     */
    fun getRole(): String? {
        val session = supabase.auth.currentSessionOrNull()
        val user = session?.user
        if (user != null) {
            // When a live user exists, a missing or unreadable role claim gives null and the
            // cached role is not consulted.
            return runCatching {
                user.appMetadata?.jsonObject?.get("role")?.jsonPrimitive?.contentOrNull
            }.getOrNull()
        }
        val cached = OfflineIdentityManager.cachedIdentity
        if (cached != null && OfflineIdentityManager.isOfflineMode()) {
            return cached.role
        }
        return null
    }

    /**
     * Returns the current session state.
     * If the token hasn't expired, returns READY.
     */
    suspend fun getSessionState(): SessionState {
        // This covers exceptions thrown outside refreshSession's own try, such as while awaiting
        // the status, and classifies them the same way.
        val kind = try {
            refreshSession()
        } catch (e: Exception) {
            android.util.Log.w("AuthRepository", "Background session check threw: ${e.message}")
            RefreshErrorMapper.classify(e)
        }
        return when (kind) {
            ErrorKind.VALID       -> SessionState.READY
            ErrorKind.UNREACHABLE -> SessionState.NOT_YET
            ErrorKind.REFUSED     -> SessionState.SIGNED_OUT
        }
    }

    /**
     * The user id of the session a link is bringing in (SessionPollJob polls it), null until that
     * session has arrived.
     */
    fun getPendingValue(): String? = getUserId()

    /**
     * Returns the current userId if a session is available, otherwise null.
     */
    fun getUserId(): String? {
        val session = supabase.auth.currentSessionOrNull()
        return session?.user?.id
    }

    /**
     * Suspends until the session has transitioned out of the Initializing state,
     * or until the timeout expires, then returns the current status.
     */
    suspend fun awaitSessionStatus(): SessionStatus {
        // On timeout, the current value is returned even if it is still Initializing, and
        // refreshSession treats that as UNREACHABLE.
        return withTimeoutOrNull(5_000) {
            supabase.auth.sessionStatus.first { it !is SessionStatus.Initializing }
        } ?: supabase.auth.sessionStatus.value
    }

    /**
     * The intentional flag, cached identity and access level are cleared before the network
     * sign-out, so anything reacting to session loss sees them already reset. If the server call
     * throws, clearSession still drops the local session.
     */
    suspend fun signOut() {
        // Mark this sign-out as intentional
        SignOutState.intentionalSignOut = true
        // Clear cached offline identity BEFORE signing out
        OfflineIdentityManager.disableOfflineMode()
        // Reset the access level before the session goes away
        AccessState.level.value = AccessLevel.NONE
        try {
            supabase.auth.signOut()
        } catch (e: Exception) {
            android.util.Log.w("AuthRepository", "Server sign-out failed, clearing locally: ${e.message}")
            supabase.auth.clearSession()
        }
    }

    /**
     * Update the current authenticated user's display name (raw_user_meta_data.name).
     * Suspends until the update completes and throws on failure.
     */
    @Throws(SupabaseEncodingException::class)
    suspend fun updateUserName(name: String) {
        // updateUser throws on failure, and a throw skips the cache update below entirely.
        supabase.auth.updateUser {
            data {
                put("name", name)
            }
        }
        // Re-save cached identity with updated name.
        val current = supabase.auth.currentSessionOrNull() ?: return
        val user = current.user ?: return
        val cached = OfflineIdentityManager.cachedIdentity
        // Only a cache that belongs to this same user is rewritten.
        if (cached == null || user.id != cached.userId) return
        // Errors while saving the cache are swallowed, because the server update has already
        // succeeded by this point.
        runCatching {
            val ctx = App.context()
            val accountId = getAccountIdOrCached() ?: cached.accountId
            val role = getRole()
            OfflineIdentityManager.saveIdentity(
                ctx = ctx,
                email = cached.email,
                name = name,
                userId = user.id,
                accountId = accountId,
                role = role
            )
        }
    }


    /**
     * The signed-in user once the session has settled (waits as awaitSessionStatus does), or null.
     */
    suspend fun currentUser(): UserInfo? {
        awaitSessionStatus()
        return supabase.auth.currentUserOrNull()
    }

    /**
     * True when the signed-in user [userId] carries the server's revocation marker. The user is
     * read again from the server when it can be reached, else the session's copy is used; a
     * different or missing user is not removed.
     */
    suspend fun isRemovedFromAccount(userId: String): Boolean {
        val sessionUser = supabase.auth.currentUserOrNull() ?: return false
        if (sessionUser.id != userId) return false
        val user = try {
            supabase.auth.retrieveUserForCurrentSession(updateSession = true)
        } catch (e: Exception) {
            Log.w("AuthRepository", "Could not re-read the user, using the session's copy: ${e.message}")
            sessionUser
        }
        return RefreshErrorMapper.revocation(user) != null
    }

    /**
     * The account id from the live session: app_metadata.account_id, else the auth user id; null
     * without a live session (the offline cache is not consulted).
     */
    fun getAccountId(): String? {
        val user = supabase.auth.currentSessionOrNull()?.user ?: return null
        val jwtClaim = runCatching {
            user.appMetadata?.jsonObject?.get("account_id")?.jsonPrimitive?.contentOrNull
        }.getOrNull()
        return jwtClaim ?: user.id
    }

    /**
     * Sign-out chosen by the person: the remembered credentials are dropped first, so the login
     * screen does not sign straight back in with them, and the saved session, so the next start
     * does not either; then [signOut] runs.
     */
    suspend fun signOut(context: Context) {
        runCatching { CustomerUtils.clearSavedCredentials(context) }
        runCatching { CustomerUtils.clearSession(context) }
        signOut()
    }

    /**
     * Imports the session saved in CustomerUtils when the client holds none (it loads none itself:
     * autoLoadFromStorage is off). An expired one is refreshed on import; without an answer within
     * 5 seconds, as in awaitSessionStatus, the start goes on without it.
     */
    suspend fun restoreSavedSession(context: Context) {
        if (supabase.auth.currentSessionOrNull() != null) return
        val saved = CustomerUtils.loadSession(context) ?: return
        withTimeoutOrNull(5_000) {
            supabase.auth.importSession(saved, source = SessionSource.Storage)
        }
    }

    /** Asks the server to mail a password-reset link to [email]; throws on failure. */
    suspend fun requestPasswordReset(email: String) {
        supabase.auth.resetPasswordForEmail(email.trim())
    }

    /** Sets the signed-in user's password (invite and recovery links); throws on failure. */
    suspend fun updatePassword(password: String) {
        supabase.auth.updateUser {
            this.password = password
        }
    }


    companion object {
        private val refreshMutex = Mutex()

        /**
         * Decode the JWT payload and return the `exp` claim
         * (epoch seconds), or null if it can't be determined.
         */
        fun decodeJwtExpiry(token: String): Long? {
            return try {
                val parts = token.split(".")
                // A JWT has exactly three dot-separated segments, and any other shape gives null.
                if (parts.size != 3) return null
                val payload = parts[1]
                // Base64url → Base64
                val padded = when (payload.length % 4) {
                    2 -> payload + "=="
                    3 -> payload + "="
                    else -> payload
                }
                // URL_SAFE maps '-' and '_' back to their Base64 values, and the result is read as
                // UTF-8 JSON.
                val bytes = Base64.decode(padded, Base64.URL_SAFE or Base64.NO_WRAP)
                val json = bytes.toString(Charsets.UTF_8)
                val obj = Json { ignoreUnknownKeys = true }.parseToJsonElement(json).jsonObject
                // The exp value is read through its text content, so a quoted number also parses,
                // but a fractional value gives null.
                obj["exp"]?.jsonPrimitive?.content?.toLongOrNull()
            } catch (e: Exception) {
                // Every decoding failure ends here as null, which makes refreshSession refresh the
                // token rather than trust it.
                android.util.Log.w("AuthRepository", "Failed to decode JWT exp: ${e.message}")
                null
            }
        }
    }
}
