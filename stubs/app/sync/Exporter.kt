// Stand-in for DataStore's MutablePreferences under a renamed name (app.sync.Exporter), the receiver
// of an edit body: wraps the real preferences; set writes a value under a key.
package app.sync

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class Exporter(@JvmField val preferences: MutablePreferences) {
    @Suppress("UNCHECKED_CAST")
    fun set(key: SchedulerConfig, value: Any?) {
        preferences[key.key as Preferences.Key<Any?>] = value
    }
}
