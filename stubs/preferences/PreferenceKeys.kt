// Stand-in for DataStore's key factories (androidx.datastore.preferences.core.PreferencesKeys) under a
// renamed name (preferences.PreferenceKeys): key is booleanPreferencesKey, the key of an on/off flag.
package preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

object PreferenceKeys {
    @JvmStatic
    fun key(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)
}
