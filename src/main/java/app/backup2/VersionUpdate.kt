/*
 * A settings-store edit whose kind picks what it writes (compiled under the name VersionUpdate).
 * Kind 0 records [version] as the settings store's layout version (UpdatePreferences
 * settingsVersion), the last step of migrateApp.
 */
package app.backup2

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

class VersionUpdate(
    private val version: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        // Only kind 0 is built.
        prefs[UpdatePreferences.settingsVersion] = version
    }
}
