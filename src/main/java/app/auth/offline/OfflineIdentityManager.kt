/*
 * Keeps one offline sign-in record and an offline-mode flag in a single preferences file. Both are
 * served from volatile in-memory caches, loaded lazily with double-checked locking and set
 * directly by every write. saveIdentity stores the account fields with a password verifier on the
 * IO dispatcher, refreshVerifiedAt restamps the time, and forgetIdentity wipes the file and turns
 * offline mode off. Identity reads and writes go through openSecureStore, so on the plain
 * fallback no identity is saved or loaded, while the offline flag uses whatever store
 * EncryptedPrefs returns.
 */
package app.auth.offline

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import com.ellevel.app.App
import crypto.PasswordHashing
import java.security.SecureRandom
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object OfflineIdentityManager {
    /**
     * Every key below lives in this one file, so clearing it drops both the identity and the
     * offline flag.
     */
    private const val PREFS_FILE = "bw_offline_identity"
    private const val KEY_EMAIL = "email"
    private const val KEY_USER_ID = "user_id"
    private const val KEY_ACCOUNT_ID = "account_id"
    private const val KEY_ROLE = "role"
    private const val KEY_ALGO = "algo"
    private const val KEY_SALT = "salt"
    private const val KEY_ITERATIONS = "iterations"
    private const val KEY_HASH = "hash"
    private const val KEY_VERIFIED_AT = "verified_at"
    private const val KEY_OFFLINE_MODE = "offline_mode"

    // In-memory cache: each value is read from the prefs once, on first access,
    // and kept in sync by the mutations below.
    @Volatile var cachedIdentity: OfflineIdentity? = null
        // Read from outside (AuthRepository) before any getIdentity call, the record is loaded
        // first, as getIdentity does.
        get() {
            if (!identityLoaded) getIdentity()
            return field
        }
    /**
     * Tells "not read yet" apart from "read and absent", since cachedIdentity is null in both
     * cases.
     */
    @Volatile private var identityLoaded = false
    @Volatile private var offlineMode = false
    @Volatile private var offlineModeLoaded = false

    /**
     * The password of an offline sign-in, which OfflineReconnector tries first. Cleared whenever
     * disableOfflineMode runs. Nothing in this object sets it.
     */
    @Volatile
    var pendingPassword: String? = null

    /** The encrypted store, or null when only plain prefs could be opened. */
    private fun openSecureStore(context: Context): EncryptedSharedPreferences? {
        val prefs = EncryptedPrefs.openEncryptedPrefs(context, PREFS_FILE)
        // This type check is the only signal that EncryptedPrefs took its plain fallback.
        if (prefs is EncryptedSharedPreferences) {
            return prefs
        }
        Log.w("OfflineIdentity", "Encrypted prefs unavailable, offline sign-in disabled")
        return null
    }

    fun isOfflineMode(): Boolean {
        // The outer test keeps later calls lock-free, and the inner test stops two threads from
        // both reading the file. offlineModeLoaded is written after offlineMode, so a reader that
        // sees true also sees the value.
        if (!offlineModeLoaded) {
            synchronized(this) {
                if (!offlineModeLoaded) {
                    // Any failure reads as false and is still marked loaded, so it is not retried.
                    offlineMode = runCatching {
                        val ctx = App.instance
                        EncryptedPrefs.openEncryptedPrefs(ctx, PREFS_FILE).getBoolean(KEY_OFFLINE_MODE, false)
                    }.getOrDefault(false)
                    offlineModeLoaded = true
                }
            }
        }
        return offlineMode
    }

    fun disableOfflineMode() {
        val ctx = App.instance
        pendingPassword = null
        // Writes only when the flag is currently true. The cache is set before the commit, so a
        // failed commit leaves memory false while the disk keeps its old value.
        if (isOfflineMode()) {
            offlineMode = false
            offlineModeLoaded = true
            runCatching {
                EncryptedPrefs.openEncryptedPrefs(ctx, PREFS_FILE).edit().putBoolean(KEY_OFFLINE_MODE, false).commit()
            }
        }
    }

    fun getIdentity(): OfflineIdentity? {
        // readIdentity yields null on any missing field or failure, and that null is cached as
        // well.
        if (!identityLoaded) {
            synchronized(this) {
                if (!identityLoaded) {
                    val ctx = App.instance
                    cachedIdentity = readIdentity(ctx)
                    identityLoaded = true
                }
            }
        }
        return cachedIdentity
    }

    suspend fun saveIdentity(
        context: Context,
        email: String,
        password: String,
        userId: String,
        accountId: String,
        role: String?,
    ) {
        // Runs on the IO dispatcher so that opening and writing the prefs happen off the caller's
        // thread.
        withContext(Dispatchers.IO) {
            Log.d("OfflineIdentity", "saveIdentity called for $email userId=$userId accountId=$accountId")
            // Like readIdentity, this needs the encrypted store. On the plain fallback nothing
            // is saved or cached.
            val store = openSecureStore(context) ?: return@withContext
            val verifier = createVerifier(password)
            // Stored as the ISO-8601 text from Instant.toString, the same form that
            // refreshVerifiedAt writes.
            val verifiedAt = Instant.now().toString()

            // apply writes asynchronously, so the cache below is updated before the disk write
            // finishes. A null role passed to putString removes that key.
            store.edit()
                .putString(KEY_EMAIL, email)
                .putString(KEY_USER_ID, userId)
                .putString(KEY_ACCOUNT_ID, accountId)
                .putString(KEY_ROLE, role)
                .putString(KEY_ALGO, verifier.algorithm)
                .putString(KEY_SALT, verifier.saltHex)
                .putInt(KEY_ITERATIONS, verifier.iterations)
                .putString(KEY_HASH, verifier.hashHex)
                .putString(KEY_VERIFIED_AT, verifiedAt)
                .apply()

            // Update cache
            cachedIdentity = OfflineIdentity(
                email = email,
                userId = userId,
                accountId = accountId,
                role = role,
                verifier = verifier,
                verifiedAt = verifiedAt,
            )
            // Marking the identity loaded stops a later getIdentity from replacing this cache with
            // a read from disk.
            identityLoaded = true
        }
    }

    fun refreshVerifiedAt() {
        val ctx = App.instance
        // Does nothing when no identity exists or when the store is only plain prefs.
        val existing = getIdentity() ?: return
        val store = openSecureStore(ctx) ?: return
        val newVerifiedAt = Instant.now().toString()
        store.edit()
            .putString(KEY_VERIFIED_AT, newVerifiedAt)
            .apply()

        // Same record with only verifiedAt changed. identityLoaded is already true from the
        // getIdentity call above.
        cachedIdentity = OfflineIdentity(
            email = existing.email,
            userId = existing.userId,
            accountId = existing.accountId,
            role = existing.role,
            verifier = existing.verifier,
            verifiedAt = newVerifiedAt,
        )
    }

    fun forgetIdentity(ctx: Context, reason: String) {
        Log.i("OfflineIdentity", "Forgetting offline identity: $reason")
        // A failed clear is swallowed, but the cache below is cleared regardless.
        runCatching {
            EncryptedPrefs.openEncryptedPrefs(ctx, PREFS_FILE).edit().clear().commit()
        }
        // Update cache
        cachedIdentity = null
        // Loaded with a null identity, so getIdentity returns null without rereading the file.
        identityLoaded = true
        // Also clears pendingPassword. The offline key was already removed by clear, so
        // writing false here only repeats it.
        disableOfflineMode()
    }

    /** The record re-read from the store, for callers that refresh the cache themselves. */
    fun loadIdentity(context: Context): OfflineIdentity? = readIdentity(context)

    /** identityLoaded under the name OfflineIdentitySaver sets it by. */
    var cacheLoaded: Boolean
        get() = identityLoaded
        set(value) {
            identityLoaded = value
        }

    /**
     * The encrypted store that holds the identity and the offline sign-in failure counters
     * ("failures", "locked_until"), or null on the plain fallback, where offline sign-in is off.
     */
    fun preferences(context: Context): SharedPreferences? = openSecureStore(context)

    /**
     * Turns offline mode on after a sign-in checked against the stored identity; the counterpart
     * of disableOfflineMode. The cache is set first, as there.
     */
    fun enableOfflineMode() {
        val ctx = App.instance
        offlineMode = true
        offlineModeLoaded = true
        runCatching {
            EncryptedPrefs.openEncryptedPrefs(ctx, PREFS_FILE).edit().putBoolean(KEY_OFFLINE_MODE, true).commit()
        }
    }

    /**
     * A new verifier for [password]: PBKDF2 (HMAC-SHA256, or HMAC-SHA1 where that is missing) over a
     * fresh random 16-byte salt, 210000 iterations, salt and hash kept as lowercase hex.
     */
    fun createVerifier(password: String): Verifier {
        val salt = ByteArray(16)
        SecureRandom().nextBytes(salt)
        val algorithm = PasswordHashing.preferredAlgorithm()
        val hash = PasswordHashing.derive(password, salt, VERIFIER_ITERATIONS, algorithm)
        return Verifier(
            algorithm = algorithm,
            saltHex = PasswordHashing.bytesToHex(salt),
            iterations = VERIFIER_ITERATIONS,
            hashHex = PasswordHashing.bytesToHex(hash),
        )
    }

    private const val VERIFIER_ITERATIONS = 210000

    private fun readIdentity(context: Context): OfflineIdentity? {
        return try {
            val store = openSecureStore(context)
            // With a null store every field is null, and the check below returns null.
            val email = store?.getString(KEY_EMAIL, null)
            val userId = store?.getString(KEY_USER_ID, null)
            val accountId = store?.getString(KEY_ACCOUNT_ID, null)
            val algorithm = store?.getString(KEY_ALGO, null)
            val saltHex = store?.getString(KEY_SALT, null)
            val hashHex = store?.getString(KEY_HASH, null)
            val verifiedAt = store?.getString(KEY_VERIFIED_AT, null)
            // Iterations default to 0 when absent, and the check below treats 0 as missing.
            val iterations = store?.getInt(KEY_ITERATIONS, 0) ?: 0

            if (email == null || userId == null || accountId == null || algorithm == null
                || saltHex == null || hashHex == null || verifiedAt == null || iterations <= 0
            ) return null

            OfflineIdentity(
                email = email,
                userId = userId,
                accountId = accountId,
                role = store!!.getString(KEY_ROLE, null),
                verifier = Verifier(
                    iterations = iterations,
                    algorithm = algorithm,
                    saltHex = saltHex,
                    hashHex = hashHex,
                ),
                verifiedAt = verifiedAt,
            )
        } catch (e: Throwable) {
            Log.e("OfflineIdentity", "Could not read offline identity: ${e.message}")
            null
        }
    }
}
