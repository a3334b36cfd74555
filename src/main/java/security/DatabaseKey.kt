/*
 * The passphrase of the encrypted Room database: 32 random bytes made on first use and kept,
 * hex-encoded, in an encrypted SharedPreferences file, so every later start opens the same
 * database with the same key.
 */
package security

import android.content.Context
import app.auth.offline.EncryptedPrefs
import java.security.SecureRandom

private const val PREFS_FILE = "db_key"
private const val KEY_PASSPHRASE = "passphrase"

/**
 * Returns the stored passphrase, or makes, stores and returns a new one when there is none yet.
 * Throws when a new passphrase cannot be stored, because a database encrypted under a key that was
 * not kept could never be opened again.
 */
fun loadKey(context: Context): ByteArray {
    val prefs = EncryptedPrefs.openEncryptedPrefs(context, PREFS_FILE)
    val stored = prefs.getString(KEY_PASSPHRASE, null)
    if (stored != null) {
        return ByteArray(stored.length / 2) { i -> stored.substring(2 * i, 2 * i + 2).toInt(16).toByte() }
    }
    val key = ByteArray(32)
    SecureRandom().nextBytes(key)
    // Each byte becomes two lowercase hex digits, as in the other stored secrets.
    val hex = key.joinToString("") { "%02x".format(it) }
    check(prefs.edit().putString(KEY_PASSPHRASE, hex).commit()) { "Could not store the database key" }
    return key
}
