/*
 * A settings-store edit whose kind picks the option it sets (compiled under the name
 * PreferenceOptions). Kind 2 is migrateApp's step from an older settings layout: it sets the
 * just-upgraded flag (UpdatePreferences justUpgraded, what FlagFlow kind 1 reads) to [value], so
 * the post-upgrade work runs on this start.
 */
package app.backup.ui

import androidx.datastore.preferences.core.MutablePreferences
import app.backup2.UpdatePreferences
import kotlin.coroutines.Continuation

class PreferenceOptions(
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        // Only kind 2 is built.
        prefs[UpdatePreferences.justUpgraded] = value
    }
}
