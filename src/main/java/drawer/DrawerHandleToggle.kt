/*
 * The drawer handle settings' on/off switch, by kind: kind 0 shows the stored setting and writes
 * the new one to the preferences when flipped.
 */
package drawer

import android.content.Context
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.settings.settingsDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Both enabled and key must hold a Boolean setting: enabled is read as a Boolean and key is cast
 * to a Boolean key.
 */
class DrawerHandleToggle(
    private val scope: CoroutineScope,
    private val context: Context,
    private val key: Preferences.Key<*>,
    private val enabled: State<*>,
    private val kind: Int,
) : y4.n_2<c0.q_2, Int, Unit> {
    override fun invoke(composer: c0.q_2, changed: Int) {
        // Any kind other than 0 throws IllegalArgumentException.
        when (kind) {
            0 -> {
                // The checked value comes from enabled, not from the flip, so the switch moves
                // only when enabled changes after the write, which runs in a coroutine on scope.
                val body: @Composable () -> Unit = {
                    Switch(
                        checked = enabled.value as Boolean,
                        onCheckedChange = { on ->
                            @Suppress("UNCHECKED_CAST")
                            val flag = key as Preferences.Key<Boolean>
                            scope.launch { settingsDataStore(context).edit { it[flag] = on } }
                        },
                    )
                }
                // The composable lambda is invoked with the given composer and 0 as its changed
                // flags.
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            else -> throw IllegalArgumentException("No toggle for kind $kind")
        }
    }
}
