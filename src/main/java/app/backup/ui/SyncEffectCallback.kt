/*
 * Each run builds the sync screen's overflow entries, registers them in the registry under key,
 * and returns an UnregisterActions built from the same registry and key. The clear entry gets the
 * items, context, scope, DAO and sync key. The other two entries receive their MutableState
 * through a StateClickAction.
 */
package app.backup.ui

import app.ui.screens.ActionRegistry
import app.ui.screens.TopBarAction as OverflowAction
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import effects.StateClickAction
import kotlinx.coroutines.CoroutineScope
import room.sync.SyncOutboxDao

class SyncEffectCallback(
    val registry: ActionRegistry,
    val key: Any?,
    val items: o0.p_2<*>,
    val context: Context,
    val scope: CoroutineScope,
    val outboxDao: SyncOutboxDao,
    val syncKey: String,
    val uploading: State<Boolean>,
    val uploadRequested: MutableState<Boolean>,
    val fullPullRequested: MutableState<Boolean>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val actions =
            buildList {
                add(
                    OverflowAction(
                        "Clear sent items",
                        ClearSentItems(items, context, scope, outboxDao, syncKey),
                        6,
                    ),
                )
                // The upload entry is left out while an upload is in progress, so the list holds
                // either two or three entries.
                if (!uploading.value) {
                    add(OverflowAction("Upload all local data", StateClickAction(uploadRequested, 9), 6))
                }
                add(OverflowAction("Force full re-pull", StateClickAction(fullPullRequested, 10), 6))
            }
        registry.register(key, actions)
        // The caller keeps this returned object, which is tied to the same registry and key.
        return UnregisterActions(registry, key, 0)
    }
}
