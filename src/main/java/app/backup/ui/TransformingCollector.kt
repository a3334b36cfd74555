package app.backup.ui

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** Reads a boolean preference, defaulting to true when it is unset. */
fun Flow<Preferences>.booleanOrTrue(key: Preferences.Key<Boolean>): Flow<Boolean> =
    map { prefs -> prefs[key] ?: true }

/** Reads a float preference, defaulting to 0.5 when it is unset. */
fun Flow<Preferences>.floatOrHalf(key: Preferences.Key<Float>): Flow<Float> =
    map { prefs -> prefs[key] ?: 0.5f }

/** Reads a JSON-encoded string list, falling back to an empty list when unset or unreadable. */
fun Flow<Preferences>.stringList(key: Preferences.Key<String>): Flow<List<String>> =
    map { prefs ->
        prefs[key]?.let { json ->
            runCatching { Json.decodeFromString(ListSerializer(String.serializer()), json) }.getOrNull()
        } ?: emptyList()
    }

/** Reads a preference as is. */
fun <T> Flow<Preferences>.preference(key: Preferences.Key<T>): Flow<T?> =
    map { prefs -> prefs[key] }
