// Stand-in for DataStore's preference key class (androidx.datastore.preferences.core.Preferences.Key) under a renamed name: the real type, for Kotlin callers.
package config

typealias SchedulerConfig<T> = androidx.datastore.preferences.core.Preferences.Key<T>
