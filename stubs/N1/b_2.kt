// Stand-in for the edit body of preferences DataStore (obfuscated N1.b_2, what Preferences.edit
// builds): copies the stored preferences, lets transform change the copy and returns it.
package N1

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class b_2(private val transform: y4.n_2<*, *, *>, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") arity: Int) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences {
        val copy: MutablePreferences = preferences.toMutablePreferences()
        @Suppress("UNCHECKED_CAST")
        (transform as suspend (MutablePreferences) -> Unit).invoke(copy)
        return copy.toPreferences()
    }
}
