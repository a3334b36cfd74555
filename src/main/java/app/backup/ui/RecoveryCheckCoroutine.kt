/*
 * Reads recovery-key state from the key store and two marker files into Compose state, and checks
 * offline sign-in credentials against the stored identity. Sign-in passes through gates in a fixed
 * order: identity and preferences present, email match, current lockout, thirty-day offline limit,
 * then password derivation. The failure counter and lockout time in the identity preferences carry
 * over between calls, so each wrong password raises the next backoff and a correct one clears
 * both.
 */
package app.backup.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.offline.OfflineAuthResult
import app.auth.offline.OfflineIdentityManager
import crypto.PasswordHashing
import app.backup.RecoveryKey
import app.backup.RecoveryKeyStore
import java.io.File
import java.security.MessageDigest
import java.time.Duration
import java.time.Instant

/** Marks whether a recovery key exists and, if so, whether it has been confirmed and stored. */
internal fun loadRecoveryStatus(
    context: Context,
    hasKey: MutableState<Boolean>,
    isConfirmed: MutableState<Boolean>,
) {
    hasKey.value = RecoveryKeyStore.read(context) != null
    // Short-circuits on hasKey, so a missing key is never reported as confirmed even when both
    // marker files exist.
    isConfirmed.value = hasKey.value &&
        File(context.filesDir, "backup_recovery.confirmed").exists() &&
        File(context.filesDir, "backup_recovery.key").exists()
}

/** Loads the stored recovery key and whether it has been confirmed and stored. */
internal fun loadRecoveryKey(
    context: Context,
    recoveryKey: MutableState<String?>,
    isConfirmed: MutableState<Boolean>,
) {
    recoveryKey.value = RecoveryKeyStore.read(context)?.let { RecoveryKey.encoded(it) }
    isConfirmed.value = File(context.filesDir, "backup_recovery.confirmed").exists() &&
        File(context.filesDir, "backup_recovery.key").exists()
}

/** Checks the entered credentials against the locally stored identity. */
internal suspend fun checkOfflineLogin(
    context: Context,
    email: MutableState<String>,
    password: MutableState<String>,
): OfflineAuthResult = verifyOfflineCredentials(context, email.value, password.value)

private suspend fun verifyOfflineCredentials(
    context: android.content.Context,
    email: String,
    password: String,
): OfflineAuthResult {
    val now     = java.time.Instant.now()
    val identity = OfflineIdentityManager.getIdentity()
        ?: return OfflineAuthResult.FirstRunNoConnection
    val prefs = OfflineIdentityManager.preferences(context)
        ?: return OfflineAuthResult.FirstRunNoConnection

    // A mismatched email returns before the lockout check, so it leaves the failure counter and
    // lockout untouched.
    val normEmail = email.trim().lowercase()
    if (normEmail != identity.email) return OfflineAuthResult.NewUserNoConnection

    // Rate limit check.
    val lockedUntil = prefs.getLong("locked_until", 0L)
    // While locked, the password is not derived at all and the failure count does not grow.
    if (lockedUntil > now.toEpochMilli()) return OfflineAuthResult.RateLimited(lockedUntil)

    // Max offline duration check (30 days).
    val offlineTooLong = runCatching {
        // If the timestamp is missing or cannot be parsed, the fallback is true, so the user is
        // treated as offline too long.
        Duration.between(Instant.parse(identity.verifiedAt), now) > Duration.ofDays(30)
    }.getOrDefault(true)
    if (offlineTooLong) {
        return OfflineAuthResult.OfflineTooLong
    }

    // Any error while decoding hex or deriving yields false and is counted as a wrong password;
    // isEqual compares without stopping at the first differing byte.
    val ok = runCatching {
        val derived = PasswordHashing.derive(
            password      = password,
            salt          = PasswordHashing.hexToBytes(identity.verifier.saltHex),
            iterations    = identity.verifier.iterations,
            algorithm     = identity.verifier.algorithm,
        )
        MessageDigest.isEqual(derived, PasswordHashing.hexToBytes(identity.verifier.hashHex))
    }.getOrDefault(false)

    return if (ok) {
        prefs.edit().putInt("failures", 0).putLong("locked_until", 0L).apply()
        OfflineAuthResult.IdentityOk(identity)
    } else {
        val failures = prefs.getInt("failures", 0) + 1
        // Exponential backoff from the fifth failure on, capped at one hour.
        val delayMs  = if (failures < 5) 0L else minOf(30_000L shl minOf(failures-5, 7), 3_600_000L)
        prefs.edit()
            .putInt("failures", failures)
            .putLong("locked_until", if (delayMs > 0L) now.toEpochMilli() + delayMs else 0L)
            .apply()
        if (delayMs > 0L) OfflineAuthResult.RateLimited(now.toEpochMilli() + delayMs) else OfflineAuthResult.WrongPassword
    }
}
