/*
 * Checks offline sign-in credentials against the stored identity, for SignInAction when the server
 * cannot be reached. The gates run in a fixed order: identity and its store present, email match,
 * current lockout, thirty-day offline limit, then password derivation. The failure counter and the
 * lockout time in the identity store carry over between calls, so each wrong password from the
 * fifth on doubles the wait (30 s up to one hour) and a correct one clears both. The same gates as
 * verifyOfflineCredentials in app.backup.ui's RecoveryCheckCoroutine, whose entry point nothing
 * calls yet.
 */
package app.sync

import android.content.Context
import app.auth.offline.FirstRunNoConnection
import app.auth.offline.IdentityOk
import app.auth.offline.IdentityResult
import app.auth.offline.NewUserNoConnection
import app.auth.offline.OfflineIdentityManager
import app.auth.offline.OfflineTooLong
import app.auth.offline.RateLimited
import app.auth.offline.WrongPassword
import crypto.PasswordHashing
import java.security.MessageDigest
import java.time.Duration
import java.time.Instant

object IdentityOffline {

    /** Runs the offline checks for [email] and [password]; call it off the main thread. */
    fun attempt(context: Context, email: String, password: String): IdentityResult {
        val now = Instant.now()
        val identity = OfflineIdentityManager.getIdentity() ?: return FirstRunNoConnection
        val prefs = OfflineIdentityManager.preferences(context) ?: return FirstRunNoConnection

        // A different email returns before the lockout check and leaves the counters alone.
        if (email.trim().lowercase() != identity.email.trim().lowercase()) return NewUserNoConnection

        // While locked, the password is not derived and the failure count does not grow.
        val lockedUntil = prefs.getLong("locked_until", 0L)
        if (lockedUntil > now.toEpochMilli()) return RateLimited(lockedUntil)

        // A missing or unreadable verification time counts as too long.
        val offlineTooLong = runCatching {
            Duration.between(Instant.parse(identity.verifiedAt), now) > Duration.ofDays(30)
        }.getOrDefault(true)
        if (offlineTooLong) return OfflineTooLong

        // Any decoding or derivation error counts as a wrong password; isEqual compares in
        // constant time.
        val ok = runCatching {
            val derived = PasswordHashing.derive(
                password,
                PasswordHashing.hexToBytes(identity.verifier.saltHex),
                identity.verifier.iterations,
                identity.verifier.algorithm,
            )
            MessageDigest.isEqual(derived, PasswordHashing.hexToBytes(identity.verifier.hashHex))
        }.getOrDefault(false)

        if (ok) {
            prefs.edit().putInt("failures", 0).putLong("locked_until", 0L).apply()
            return IdentityOk(identity)
        }
        val failures = prefs.getInt("failures", 0) + 1
        val delayMs = if (failures < 5) 0L else minOf(30_000L shl minOf(failures - 5, 7), 3_600_000L)
        prefs.edit()
            .putInt("failures", failures)
            .putLong("locked_until", if (delayMs > 0L) now.toEpochMilli() + delayMs else 0L)
            .apply()
        return if (delayMs > 0L) RateLimited(now.toEpochMilli() + delayMs) else WrongPassword
    }
}
