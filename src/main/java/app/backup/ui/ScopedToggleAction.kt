/*
 * A switch's onCheckedChange over a coroutine scope, chosen by kind. Kind 1 is ScreenContent kind
 * 0's settings switch: the new value is written to its SettingsStore in the scope.
 */
package app.backup.ui

import android.content.Context
import app.settings.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopedToggleAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val store: SettingsStore,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        when (kind) {
            1 -> scope.launch { store.set(context, checked as Boolean) }
            else -> throw IllegalArgumentException("No toggle for kind $kind")
        }
        return Unit
    }
}
