// Stand-in for DataStore's MutablePreferences under a renamed name (app.sync.Exporter), the receiver
// of an edit body: wraps the real preferences; set (and put) writes a value under a key, remove takes one out.
package app.sync

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class Exporter(@JvmField val preferences: MutablePreferences) {
    @Suppress("UNCHECKED_CAST")
    fun set(key: SchedulerConfig, value: Any?) {
        preferences[key.key as Preferences.Key<Any?>] = value
    }

    /** Writes a value under a key, as set does. */
    fun put(key: SchedulerConfig, value: Any?) = set(key, value)

    /** Takes a key and its value out. */
    fun remove(key: SchedulerConfig) {
        preferences.remove(key.key)
    }
}
