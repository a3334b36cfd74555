/*
 * The sync queue's overflow entries as the compiled effect (SyncEffectCallback) registers them:
 * ClearSentItems drops the sent rows (from the shown list when the screen keeps one, otherwise the
 * account's DONE rows in the outbox); UnregisterActions takes the effect's entries out of the
 * registry when the effect leaves; register puts them in under the effect's key.
 */
package app.backup.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.DisposableEffectResult
import app.runtime.ActionCallback
import app.ui.screens.ActionRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import room.sync.SyncOutboxDao

/** "Clear sent items": the DONE rows go, from [items] when it is given, else from the account's outbox. */
class ClearSentItems(
    private val items: o0.p_2<*>?,
    private val context: Context,
    private val scope: CoroutineScope,
    private val outboxDao: SyncOutboxDao,
    private val syncKey: String,
) : y4.a_2<Unit> {
    override fun invoke() {
        // As SyncActionCallback's kind 1 does it, over the compiled effect's list type.
        if (items != null) {
            @Suppress("UNCHECKED_CAST")
            (items as MutableList<Any?>).removeAll(ActionCallback(8))
            Toast.makeText(context, "Cleared sent items", Toast.LENGTH_SHORT).show()
        } else {
            scope.launch(block = OutboxActionCoroutine(outboxDao, syncKey, context, null, 0))
        }
    }
}

/** The registration's undoing: kind 0 clears what was registered under [key]. */
class UnregisterActions(private val registry: ActionRegistry, private val key: Any?, private val kind: Int) :
    DisposableEffectResult {
    override fun dispose() {
        registry.clear(key ?: registry)
    }
}

/** Registers [actions] under [key] (the registry itself stands for a null key, as UnregisterActions clears it). */
fun ActionRegistry.register(key: Any?, actions: List<Any?>) {
    putActions(key ?: this, actions)
}
