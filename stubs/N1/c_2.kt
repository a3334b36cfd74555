// Stand-in for DataStore's preference key class (androidx.datastore.preferences.core.Preferences.Key) under an obfuscated name: the real type.
package N1

typealias c_2<T> = androidx.datastore.preferences.core.Preferences.Key<T>
