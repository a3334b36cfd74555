/*
 * The "remember me" store: the flag and, while it is on, the email and password of the last
 * successful sign-in, kept in the encrypted "bw_session" preferences. The login screen fills its
 * fields from them, and OfflineReconnector signs an offline user back in with them.
 */
package app.session.tenant

import android.content.Context
import app.auth.offline.EncryptedPrefs
import app.auth.offline.SavedCredentials

object CustomerUtils {
    private const val PREFS_FILE = "bw_session"
    private const val KEY_REMEMBER_ME = "remember_me"
    private const val KEY_EMAIL = "saved_email"
    private const val KEY_PASSWORD = "saved_password"

    /** The remembered email and password, or null when none are kept. */
    fun loadSavedCredentials(context: Context): SavedCredentials? {
        val prefs = EncryptedPrefs.openEncryptedPrefs(context, PREFS_FILE)
        val email = prefs.getString(KEY_EMAIL, null) ?: return null
        val password = prefs.getString(KEY_PASSWORD, null) ?: return null
        return SavedCredentials(email, password)
    }

    fun saveCredentials(context: Context, email: String, password: String) {
        EncryptedPrefs.openEncryptedPrefs(context, PREFS_FILE).edit()
            .putString(KEY_EMAIL, email)
            .putString(KEY_PASSWORD, password)
            .commit()
    }

    fun clearSavedCredentials(context: Context) {
        EncryptedPrefs.openEncryptedPrefs(context, PREFS_FILE).edit()
            .remove(KEY_EMAIL)
            .remove(KEY_PASSWORD)
            .commit()
    }

    fun isRememberMe(context: Context): Boolean =
        EncryptedPrefs.openEncryptedPrefs(context, PREFS_FILE).getBoolean(KEY_REMEMBER_ME, false)

    fun setRememberMe(context: Context, enabled: Boolean) {
        EncryptedPrefs.openEncryptedPrefs(context, PREFS_FILE).edit()
            .putBoolean(KEY_REMEMBER_ME, enabled)
            .commit()
    }
}
