// Stand-in for DataStore's preference key (androidx.datastore.preferences.core.Preferences.Key) under
// a renamed name that Java files name (app.sync.SchedulerConfig): wraps the real key.
package app.sync

import androidx.datastore.preferences.core.Preferences

class SchedulerConfig(@JvmField val key: Preferences.Key<*>)
