/*
 * Stores a drawer handle position chosen on the slider, by kind: kind 0 writes it to the account's
 * position key in the preferences.
 */
package drawer

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.settings.settingsDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SavePositionAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val key: Preferences.Key<*>,
    private val kind: Int,
) : y4.k_2<Float, Unit> {
    override fun invoke(position: Float) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val positionKey = key as Preferences.Key<Float>
                scope.launch { settingsDataStore(context).edit { it[positionKey] = position } }
            }
            else -> throw IllegalArgumentException("No action for kind $kind")
        }
    }
}
