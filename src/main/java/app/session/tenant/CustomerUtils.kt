/*
 * The encrypted "bw_session" preferences (App.onCreate migrates them): the signed-in session and the
 * "remember me" store. The Supabase client keeps no session of its own (autoSaveToStorage and
 * autoLoadFromStorage are off), so SessionStatusCollector saves each new or refreshed session here
 * and AuthRepository.restoreSavedSession imports it on the next start; a sign-out drops it. The
 * remember-me flag and, while it is on, the email and password of the last successful sign-in:
 * the login screen fills its fields from them, and OfflineReconnector signs an offline user back
 * in with them.
 */
package app.session.tenant

import android.content.Context
import app.auth.offline.EncryptedPrefs
import app.auth.offline.SavedCredentials
import io.github.jan.supabase.auth.user.UserSession
import kotlinx.serialization.json.Json

object CustomerUtils {
    private const val PREFS_FILE = "bw_session"
    private const val KEY_REMEMBER_ME = "remember_me"
    private const val KEY_EMAIL = "saved_email"
    private const val KEY_PASSWORD = "saved_password"
    private const val KEY_SESSION = "session"
    private val sessionJson = Json { ignoreUnknownKeys = true }

    /** The saved session, or null when none is kept or it can no longer be read. */
    fun loadSession(context: Context): UserSession? {
        val saved = EncryptedPrefs.openEncryptedPrefs(context, PREFS_FILE).getString(KEY_SESSION, null) ?: return null
        return runCatching { sessionJson.decodeFromString(UserSession.serializer(), saved) }.getOrNull()
    }

    fun saveSession(context: Context, session: UserSession) {
        EncryptedPrefs.openEncryptedPrefs(context, PREFS_FILE).edit()
            .putString(KEY_SESSION, sessionJson.encodeToString(UserSession.serializer(), session))
            .commit()
    }

    fun clearSession(context: Context) {
        EncryptedPrefs.openEncryptedPrefs(context, PREFS_FILE).edit()
            .remove(KEY_SESSION)
            .commit()
    }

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
