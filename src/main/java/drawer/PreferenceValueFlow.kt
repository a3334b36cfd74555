/*
 * One drawer-handle setting read from the preferences flow, by kind: kind 0 is an on/off setting
 * (on while unset), kind 1 the handle's vertical position (0.5, mid-screen, while unset).
 */
package drawer

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class PreferenceValueFlow(
    private val preferences: Flow<*>,
    private val key: Preferences.Key<*>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        preferences.map { prefs ->
            val value = (prefs as Preferences)[key]
            when (kind) {
                0 -> value ?: true
                1 -> value ?: 0.5f
                else -> throw IllegalArgumentException("No setting for kind $kind")
            }
        }.collect(collector)
    }
}
