/*
 * Puts the drawer handle back at its default position, by kind: kind 2 removes the account's stored
 * position, so the handle returns to mid-screen.
 */
package actions

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.settings.settingsDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResetPositionAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val key: Preferences.Key<*>,
    private val kind: Int,
) : y4.a_2<Unit> {
    override fun invoke() {
        when (kind) {
            2 -> scope.launch { settingsDataStore(context).edit { it.remove(key) } }
            else -> throw IllegalArgumentException("No action for kind $kind")
        }
    }
}
