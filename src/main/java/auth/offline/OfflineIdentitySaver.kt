/*
 * Holds two independent routines. settleEntries runs only once a transition has reached its target
 * and the controller check passes. It then calls the navigator for every entry and prunes a keyed
 * table, stored as 8-slot groups of control bytes in a and keys in b, down to the slots whose key
 * matches the target entry's key. OfflineIdentitySaver writes a salted PBKDF2 hash of the password
 * and the account fields into encrypted preferences. It then refreshes OfflineIdentityManager's
 * cache from what was just written.
 */
package auth.offline

import Y1.C_2
import Y1.k_2
import Z1.i
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import app.auth.offline.EncryptedPrefs
import app.auth.offline.OfflineIdentityManager
import c0.T0
import common.CryptoUtils
import java.security.SecureRandom
import java.time.Instant
import java.util.Locale
import javax.crypto.SecretKeyFactory
import p.B_2
import session.s0_2

internal suspend fun settleEntries(
    transition: s0_2<k_2>,
    controller: C_2,
    backStackEntry: k_2,
    keyedValues: B_2<String>,
    entries: T0<List<k_2>>,
    navigator: i
) {
    val current = transition.a.j0()
    val target = transition.d
    if (current == target.value && (controller.b.f.p() == null || target.value == backStackEntry)) {
        // Runs before any pruning, once for every entry in entries.value, regardless of its key.
        for (entry in entries.value) {
            navigator.b().c(entry)
        }
        // Remove every slot whose key differs from the target entry's key.
        val metadata = keyedValues.a
        // Groups are scanned from 0 to size - 2, so an array with fewer than two longs leaves the
        // table untouched.
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                // Groups failing this test are skipped whole without reading their slots, but the
                // lastGroup check below still runs for them.
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Every group yields 8 slots except the last, which yields 7: for group 2 with
                    // lastGroup 5, (2 - 5).inv() is 2 and ushr 31 gives 0, so 8; for group 5 the
                    // inv is -1 and ushr 31 gives 1, so 7.
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        // Only slots whose low control byte is below 0x80 are treated as holding a
                        // key.
                        if ((slots and 0xffL) < 0x80L) {
                            // Slot 3 of group 2 maps to key index 19.
                            val index = (group shl 3) + slot
                            val key = keyedValues.b[index]
                            if ((key as String?) != target.value.l) {
                                keyedValues.e--
                                val groups = keyedValues.a
                                val capacity = keyedValues.d
                                val groupIndex = index shr 3
                                // Bit offset of the slot's byte inside its long: index 11 gives
                                // (11 and 7) shl 3 = 24, the fourth byte of group 1.
                                val shift = (index and 7) shl 3
                                // Mark the slot as deleted in its group and in the mirrored copy.
                                val updated = (groups[groupIndex] and (255L shl shift).inv()) or (254L shl shift)
                                groups[groupIndex] = updated
                                // With capacity 15, index 3 gives ((3 - 7) and 15) + 7 = 19, so
                                // group 2 is also written; index 10 gives 3 + 7 = 10, which
                                // rewrites group 1 itself.
                                groups[(((index - 7) and capacity) + (capacity and 7)) shr 3] = updated
                                keyedValues.b[index] = null
                            }
                        }
                        // Shifts the next slot's control byte into the low 8 bits for the test
                        // above.
                        slots = slots shr 8
                    }
                    // A partial group can only be the last one, so the scan ends there.
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == lastGroup) {
                    break
                }
                group++
            }
        }
    }
}

/**
 * Captures the account fields and the plaintext password so saveIdentity can persist them in one
 * call.
 */
internal class OfflineIdentitySaver(
    private val context: Context,
    private val email: String,
    private val accountId: String,
    private val userId: String,
    private val role: String,
    private val password: String
) {
    suspend fun saveIdentity() {
        // Only an EncryptedSharedPreferences instance is accepted; any other result only logs a
        // warning, and nothing is written or cached.
        val stored = EncryptedPrefs.open(context, "bw_offline_identity")
        var preferences: SharedPreferences? = null
        if (stored is EncryptedSharedPreferences) {
            preferences = stored
        } else {
            Log.w("OfflineIdentity", "Encrypted prefs unavailable, offline sign-in disabled")
        }
        if (preferences != null) {
            // A fresh random 16-byte salt on every save means saving the same password twice
            // yields different hashes.
            val salt = ByteArray(16)
            SecureRandom().nextBytes(salt)
            // Fall back to the SHA-1 variant where the SHA-256 one is not available.
            val algorithm = runCatching {
                SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                "PBKDF2WithHmacSHA256"
            }.getOrDefault("PBKDF2WithHmacSHA1")
            // Each byte becomes two lowercase hex digits, so the 16-byte salt becomes 32
            // characters.
            val saltHex = salt.joinToString("") { "%02x".format(it) }
            // This iteration count must match the iterations value written below.
            val hashHex = CryptoUtils.pbkdf2(password, salt, 210000, algorithm).joinToString("") { "%02x".format(it) }
            // Instant.toString gives an ISO-8601 UTC timestamp.
            val verifiedAt = Instant.now().toString()
            val editor = preferences.edit()
            // Locale.ROOT keeps lowercasing independent of the device locale.
            val normalizedEmail = email.trim().lowercase(Locale.ROOT)
            // Resets failures and locked_until to zero and commits synchronously, so the reload
            // below reads the new values.
            editor.putString("email", normalizedEmail)
                .putString("user_id", userId)
                .putString("account_id", accountId)
                .putString("role", role)
                .putString("algo", algorithm)
                .putString("salt", saltHex)
                .putInt("iterations", 210000)
                .putString("hash", hashHex)
                .putString("verified_at", verifiedAt)
                .putInt("failures", 0)
                .putLong("locked_until", 0L)
                .commit()
            // Must follow the commit; the cache is replaced by a fresh read and then marked as
            // loaded.
            OfflineIdentityManager.cachedIdentity = OfflineIdentityManager.loadIdentity(context)
            OfflineIdentityManager.cacheLoaded = true
        }
    }
}
