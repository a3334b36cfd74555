/*
 * Packs up to six untyped arguments and an integer mode into one no-argument callback. invoke
 * casts each positional field back to the type its mode expects. It then either sets a
 * MutableState flag and launches a coroutine on the given scope, or, in mode 2, refreshes a
 * holder's fields in place. The secondary constructors fix the slot order for modes 1 and 4; other
 * modes use the primary constructor, whose caller must put each argument in the slot its branch
 * reads.
 */
package app.backup.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dashboard.DashboardHolder
import app.dashboard2.PlacedTile
import app.data.AppDatabaseAccess as RepoAccess
import app.ui.screens.BackgroundTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import n0.a_2
import n0.d_2
import n0.h_2
import app.ui.screens.ToggleActions as ListItemModel

// Shared no-argument callback: [mode] selects which state update and launch it performs.
class CoroutineAction(
    val receiver: Any?,
    val state: Any?,
    val target: Any?,
    val label: Any?,
    val payload: Any?,
    val extra: Any?,
    val mode: Int
) : () -> Unit {

    /**
     * Mode 1 slot order: scope goes to receiver, onDone to target, outputState to label,
     * extraState to payload and context to extra, matching the reads in branch 1.
     */
    constructor(
        context: Context, state: MutableState<Boolean>, outputState: MutableState<*>,
        extraState: MutableState<*>, scope: CoroutineScope, onDone: () -> Unit
    ) : this(scope, state, onDone, outputState, extraState, context, 1)

    /**
     * Mode 4 slot order: scope to receiver, holder to target, tile to payload and items to extra,
     * with the selection state kept in state.
     */
    constructor(
        tile: PlacedTile, state: MutableState<*>, scope: CoroutineScope,
        holder: DashboardHolder, label: String, items: ListItemModel
    ) : this(scope, state, holder, label, tile, items, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // A field of the wrong class throws ClassCastException in its branch, but casts to generic
        // types such as MutableState<Boolean> are not checked at runtime, hence the suppression.
        when (mode) {
            0 -> {
                val scope = receiver as CoroutineScope
                val flag = state as MutableState<Boolean>
                val holder = target as DashboardHolder
                val text = label as String
                val repo = payload as RepoAccess
                val context = extra as Context
                flag.value = false
                scope.launch(block = ActionRunner(holder, text, repo, context, null))
            }
            1 -> {
                val scope = receiver as CoroutineScope
                val flag = state as MutableState<Boolean>
                val context = extra as Context
                val onDone = target as () -> Unit
                val outputState = label as MutableState<*>
                val extraState = payload as MutableState<*>
                // The flag is set before the launch, and the same flag object is handed to
                // BackgroundTask.
                flag.value = true
                scope.launch(block = BackgroundTask(context, onDone, outputState, flag, extraState, null, 0))
            }
            2 -> {
                // Refreshes the saveable holder and re-registers it when its registry or key changed.
                val holder = receiver as a_2
                val saver = state as h_2
                val registry = target as d_2
                val key = label as String
                val inputs = extra as Array<Any?>
                var outdated = false
                // The registry is compared by identity, so a different but equal instance still
                // counts as a change, while the key below is compared with equals.
                if (holder.h !== registry) {
                    holder.h = registry
                    outdated = true
                }
                if (holder.i_2 != key) {
                    holder.i_2 = key
                    outdated = true
                }
                // Saver, payload and inputs are overwritten on every call, whether or not anything
                // was outdated.
                holder.e = saver
                holder.j = payload
                holder.k = inputs
                val entry = holder.l
                if (entry != null && outdated) {
                    entry.I()
                    holder.l = null
                    holder.d()
                }
            }
            3 -> {
                val scope = receiver as CoroutineScope
                val flag = state as MutableState<Boolean>
                val resultState = target as MutableState<Any?>
                val block = label as Function2<*, *, *>
                val payloadState = payload as MutableState<*>
                val extraState = extra as MutableState<*>
                flag.value = true
                // Any earlier result is cleared before the new task starts.
                resultState.value = null
                scope.launch(block = BackgroundTask(block, payloadState, flag, extraState, resultState, null))
            }
            else -> {
                // Reached for mode 4 and for every mode not matched above.
                val tile = payload as PlacedTile
                val selection = state as MutableState<Any?>
                val scope = receiver as CoroutineScope
                val holder = target as DashboardHolder
                val text = label as String
                val items = extra as ListItemModel
                // The selection is cleared first, and only the tile's key, not the tile itself,
                // goes to ActionRunner.
                selection.value = null
                val key = tile.key
                scope.launch(block = ActionRunner(holder, text, key, items, null))
            }
        }
    }
}
