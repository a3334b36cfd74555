/*
 * The preferences edit of AppCoroutineTask kind 1: stores the chosen destination's route under key.
 */
package app.navigation

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class EnrichFlowBlock(
    private val key: Preferences.Key<String>,
    private val route: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[key] = route
    }
}
