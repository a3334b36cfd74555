// Obfuscated members of androidx.datastore.preferences.core.Preferences (the real type), as extensions that hand on to the library.
@file:JvmName("PreferencesMembers")

package androidx.datastore.preferences.core

/** get: the value stored under key, or null. */
fun <T> Preferences.c(key: Preferences.Key<T>): T? = get(key)

/** The stored entries by key (asMap). */
val Preferences.a: Map<Preferences.Key<*>, Any>
    get() = asMap()
