/*
 * Opens a SharedPreferences file whose keys and values are encrypted under a master key kept in
 * the Android keystore. If creating it throws, the ordinary plain file with the same name is
 * returned instead. The migration step snapshots every entry of an existing plain file, clears and
 * deletes that XML, then writes the entries back through openEncryptedPrefs.
 */
package app.auth.offline

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.ellevel.app.App
import java.io.File

object EncryptedPrefs {
    /**
     * Resolved once, on first use. getOrCreate makes the AES-256-GCM master key on the first run
     * and returns the existing alias after that.
     */
    private val masterKeyAlias: String by lazy {
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    }

    /** Open an encrypted SharedPreferences, falling back to plain prefs if that fails. */
    fun openEncryptedPrefs(context: Context, name: String): SharedPreferences {
        // Any Throwable falls back to plain prefs. Callers can tell which kind they got only by
        // checking the returned type.
        return try {
            EncryptedSharedPreferences.create(
                name,
                masterKeyAlias,
                context.applicationContext,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        } catch (e: Throwable) {
            Log.e("EncryptedPrefsProvider", "Failed to create encrypted prefs for $name, falling back to plain: ${e.message}")
            context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)
        }
    }

    /** openEncryptedPrefs under the name OfflineIdentitySaver calls. */
    fun open(context: Context, name: String): SharedPreferences = openEncryptedPrefs(context, name)

    /**
     * Migrate existing plaintext SharedPreferences to encrypted storage.
     * Copies all values from the old plain prefs, clears and deletes the plain
     * prefs file, then writes the values to encrypted prefs.
     */
    fun migratePlainPrefs(app: App, name: String) {
        try {
            // The parent of filesDir is the app data directory that holds shared_prefs. With no
            // XML file there, nothing is migrated.
            val oldPrefsFile = File(app.applicationContext.filesDir.parentFile, "shared_prefs/$name.xml")
            if (!oldPrefsFile.exists()) return

            val oldPrefs = app.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)
            val all = oldPrefs.all
            if (all.isEmpty()) return
            // The encrypted store writes the same file: once it holds the store's keysets, the
            // file is already migrated and is left alone.
            if (all.containsKey("__androidx_security_crypto_encrypted_prefs_key_keyset__")) return

            // Taken before the clear so that the values survive the wipe below.
            val snapshot = HashMap(all)

            // commit is synchronous, so the cleared state is on disk before the file is deleted.
            oldPrefs.edit().clear().commit()
            oldPrefsFile.delete()

            // Opened under the same name after the delete. If encrypted creation fails here, the
            // values go back into plain prefs.
            val encrypted = openEncryptedPrefs(app, name)
            val editor = encrypted.edit()
            for ((key, value) in snapshot) {
                // Only the five scalar types and sets are copied. Entries of any other type are
                // skipped.
                when (value) {
                    is String -> editor.putString(key, value)
                    is Int -> editor.putInt(key, value)
                    is Long -> editor.putLong(key, value)
                    is Float -> editor.putFloat(key, value)
                    is Boolean -> editor.putBoolean(key, value)
                    is Set<*> -> @Suppress("UNCHECKED_CAST") editor.putStringSet(key, value as? Set<String>)
                }
            }
            editor.commit()
            Log.d("EncryptedPrefsProvider", "Migrated $name to encrypted prefs (${snapshot.size} keys)")
        } catch (e: Throwable) {
            Log.e("EncryptedPrefsProvider", "Migration failed for $name: ${e.message}")
        }
    }
}
