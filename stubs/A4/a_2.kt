// Stand-in for DataStore's key factories (androidx.datastore.preferences.core.PreferencesKeys) under an obfuscated name; each member hands on to the library. b is the cached Filled.Download icon that DownloadIconLambda builds once (a
// compiled lazy icon field kept under the same obfuscated class name).
package A4

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object a_2 {
    @JvmField
    var b: D0.f_2? = null

    /** stringPreferencesKey. */
    @JvmStatic
    fun B(name: String): Preferences.Key<String> = stringPreferencesKey(name)

    /** booleanPreferencesKey. */
    @JvmStatic
    fun k(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)
}
