/*
 * Bundles several event handlers into one no-argument callable. The constructor used fixes an
 * integer kind and decides what each of the untyped fields holds. invoke switches on kind. Most
 * branches reset some Compose state and then launch a coroutine task in the stored scope. Kind 4
 * hands pending text or a list to callbacks held in State, and kind 5 repacks a grid page after a
 * span change. A field such as items or detail means something different for each kind, and only
 * the matching constructor shows which.
 */
@file:Suppress("UNCHECKED_CAST")

package app.backup.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ellevel.app.data.update.VersionInfo
import tilelayout.packTiles as packGridItems
import tilelayout.parseTileSize as parseSpan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.grid.GridItem
import app.ui.grid.id
import app.dashboard2.TileInput as PlacedGridItem
import layout.SaveLayoutTask
import model.EditorModel
import repository.EntryRepository
import room.AppDatabase
import app.dashboard.DashboardHolder as LayoutStore
import app.update.ui2.launchBackupAndUpdate

class DeferredActionLauncher private constructor(
    private val kind: Int,
    private val state: MutableState<*>,
    private val secondState: MutableState<*>,
    private val subject: Any?,
    private val items: Any?,
    private val source: Any?,
    private val scope: Any?,
    private val context: Any?,
    private val detail: Any?,
) : () -> Unit {

    /**
     * Kind 4 stores its arguments as follows: onText in subject, onList in items, listState in
     * source, selectionState in scope, offsetState in context and onToggle in detail.
     */
    constructor(
        pendingText: MutableState<*>,
        toggled: MutableState<*>,
        onText: MutableState<*>,
        onList: MutableState<*>,
        listState: MutableState<*>,
        selectionState: MutableState<*>,
        offsetState: MutableState<*>,
        onToggle: MutableState<*>,
    ) : this(4, pendingText, toggled, onText, onList, listState, selectionState, offsetState, onToggle)

    constructor(
        state: MutableState<*>,
        secondState: MutableState<*>,
        scope: CoroutineScope,
        subject: MutableState<*>,
        context: Context,
        items: MutableState<*>,
        source: MutableState<*>,
        detail: MutableState<*>,
    ) : this(2, state, secondState, subject, items, source, scope, context, detail)

    /**
     * Kind 0 keeps the plain detail String in the detail field, and invoke passes it on to
     * LaunchedScreenTask.
     */
    constructor(
        scope: CoroutineScope,
        state: MutableState<*>,
        secondState: MutableState<*>,
        subject: MutableState<*>,
        context: Context,
        detail: String,
        items: MutableState<*>,
        source: MutableState<*>,
    ) : this(0, state, secondState, subject, items, source, scope, context, detail)

    /**
     * Kind 3 stores the repository in subject, the callback in items, the database in source and
     * the model in detail.
     */
    constructor(
        scope: CoroutineScope,
        state: MutableState<*>,
        repository: EntryRepository,
        context: Context,
        callback: Function1<*, *>,
        database: AppDatabase,
        model: EditorModel,
        secondState: MutableState<*>,
    ) : this(3, state, secondState, repository, callback, database, scope, context, model)

    /**
     * Kind 1 stores the key bytes in items, the callback in source and the dialog state in detail.
     */
    constructor(
        scope: CoroutineScope,
        bytes: ByteArray,
        callback: Function0<*>,
        dialogState: KeyDialogState,
        context: Context,
        state: MutableState<*>,
        secondState: MutableState<*>,
        subject: MutableState<*>,
    ) : this(1, state, secondState, subject, bytes, callback, scope, context, dialogState)

    /**
     * Kind 5 stores the selected item in subject, the list in items, the store in source, the name
     * in context and the span string in detail.
     */
    constructor(
        selected: GridItem,
        span: String,
        state: MutableState<*>,
        items: ArrayList<*>,
        scope: CoroutineScope,
        store: LayoutStore,
        name: String,
        secondState: MutableState<*>,
    ) : this(5, state, secondState, selected, items, store, scope, name, span)

    /**
     * As a collector: each value collected fires the action (its paused emit is
     * app.work.db.EmitContinuation).
     */
    suspend fun emit(value: Any?) {
        invoke()
    }

    override fun invoke(): Unit {
        when (kind) {
            // Both states are cleared before the task is launched, so the screen drops them at
            // once while the work continues in the coroutine.
            0 -> {
                (state as MutableState<Any?>).value = null
                (secondState as MutableState<Any?>).value = null
                (scope as CoroutineScope).launch(
                    block = LaunchedScreenTask(
                        context as Context,
                        detail as String,
                        items as MutableState<*>,
                        source as MutableState<*>,
                        state,
                        subject as MutableState<*>,
                        secondState,
                    ),
                )
            }
            1 -> {
                (scope as CoroutineScope).launch(
                    block = KeyBytesTask(
                        items as ByteArray,
                        source as Function0<*>,
                        detail as KeyDialogState,
                        context as Context,
                        state,
                        secondState,
                        subject as MutableState<*>,
                        0,
                    ),
                )
            }
            2 -> {
                (state as MutableState<Any?>).value = null
                // state is always cleared. The backup-and-update flow starts only when secondState
                // holds a VersionInfo; otherwise the click just clears state.
                val info = secondState.value as VersionInfo?
                if (info != null) {
                    launchBackupAndUpdate(
                        context as Context,
                        subject as MutableState<*>,
                        secondState,
                        items as MutableState<*>,
                        state,
                        source as MutableState<*>,
                        detail as MutableState<*>,
                        info,
                        scope as CoroutineScope,
                    )
                }
            }
            3 -> {
                // state must hold a non-null String here, because value!! throws before anything
                // is launched.
                val value = state.value as String?
                (scope as CoroutineScope).launch(
                    block = LaunchedScreenTask(
                        subject as EntryRepository,
                        value!!,
                        context as Context,
                        items as Function1<*, *>,
                        source as AppDatabase,
                        detail as EditorModel,
                        secondState,
                    ),
                )
            }
            4 -> {
                val text = state.value as String?
                val toggled = secondState as MutableState<Boolean>
                // With no pending text nothing is dispatched, but the three states below are reset
                // anyway.
                if (text != null) {
                    if (toggled.value) {
                        (subject as State<(String) -> Unit>).value(text)
                    } else {
                        (items as State<(List<*>) -> Unit>).value((source as State<List<*>>).value)
                    }
                }
                (state as MutableState<Any?>).value = null
                (scope as MutableState<Any?>).value = null
                (context as MutableState<Any?>).value = w0.b_2(0L)
                // toggled is checked again after the dispatch. Only when it was on is it switched
                // off and the onToggle callback told false.
                if (toggled.value) {
                    toggled.value = false
                    (detail as State<(Boolean) -> Unit>).value(false)
                }
            }
            else -> {
                val selected = subject as GridItem
                (state as MutableState<Any?>).value = null
                val (width, height) = parseSpan(detail as String)
                // Only items on the selected item's page take part in the repack; items on other
                // pages are left out of placed.
                val pageItems = (items as ArrayList<GridItem>).filter { it.page == selected.page }
                // The selected item takes the new width and height, and its column is clamped to 4
                // - width. For example, column 3 with width 2 becomes column 2. Its last argument
                // is Int.MIN_VALUE, below every other item's row * 10 + column (row 2, column 3
                // gives 23).
                val placed = pageItems.map { item ->
                    if (item.id == selected.id) {
                        // clamp the column so the new width still fits
                        PlacedGridItem(item.id, item.page, minOf(item.column, 4 - width), item.row, width, height, Int.MIN_VALUE)
                    } else {
                        PlacedGridItem(item.id, item.page, item.column, item.row, item.width, item.height, item.row * 10 + item.column)
                    }
                }
                // The packed list is saved through SaveLayoutTask together with the store, the
                // name, the selected page and secondState.
                val packed = packGridItems(placed)
                (scope as CoroutineScope).launch(
                    block = SaveLayoutTask(source as LayoutStore, context as String, packed, selected.page, secondState),
                )
            }
        }
    }
}
