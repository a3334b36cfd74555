/*
 * The post-upgrade cleanup's edit of the app preferences (a compiled suspend lambda over
 * MutablePreferences whose kind picks the edit): kind 2 writes the justUpgraded flag it holds, so
 * the cleanup clears the flag once its work is done and runs once per upgrade.
 */
package app.update

import androidx.datastore.preferences.core.MutablePreferences
import app.backup2.UpdatePreferences
import kotlin.coroutines.Continuation

class DatabaseCleanupTask(
    private val justUpgraded: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(prefs: MutablePreferences) {
        when (kind) {
            2 -> prefs[UpdatePreferences.justUpgraded] = justUpgraded
        }
    }
}
