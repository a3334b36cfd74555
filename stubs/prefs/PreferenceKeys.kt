// Stand-in for DataStore's key factories (androidx.datastore.preferences.core.PreferencesKeys) under a renamed name; each member hands on to the library.
package prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object PreferenceKeys {
    /** stringPreferencesKey. */
    @JvmStatic
    fun key(name: String): Preferences.Key<String> = stringPreferencesKey(name)

    /** stringPreferencesKey, as the sync pass names it. */
    @JvmStatic
    fun keyFor(name: String): Preferences.Key<String> = stringPreferencesKey(name)
}
