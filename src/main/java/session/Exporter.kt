/*
 * The preferences being edited inside a DataStore edit, as the settings export writes them: put
 * stores one value under its key.
 */
package session

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class Exporter(val preferences: MutablePreferences) {
    fun <T> put(key: Preferences.Key<T>, value: T) {
        preferences[key] = value
    }
}
