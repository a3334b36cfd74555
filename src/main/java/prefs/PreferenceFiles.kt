/*
 * The app's preference files by name: open gives the encrypted store App migrated the plain file
 * into (bw_prefs, bw_session, ellevel_crash_prefs).
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import app.auth.offline.EncryptedPrefs

object PreferenceFiles {
    fun open(context: Context, name: String): SharedPreferences = EncryptedPrefs.open(context, name)
}
