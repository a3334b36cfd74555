// Stand-in for DataStore's booleanPreferencesKey (androidx.datastore.preferences.core) under a
// renamed name (preferences.PreferenceKeys.key): the real key of a Boolean preference, in the
// wrapper that Java files name (app.sync.SchedulerConfig).
package preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import app.sync.SchedulerConfig

object PreferenceKeys {
    @JvmStatic
    fun key(name: String): SchedulerConfig = SchedulerConfig(booleanPreferencesKey(name))
}
