/*
 * The board of one dashboard page (PagerContent): the page's placed tiles on TileBoard, each drawn
 * by content (a composable lambda over the placed tile), with the drag layer while editing. When a
 * drag starts, onDragStart runs; when it ends, the tile's landing decides: let go on the board, the
 * page re-packed with the tile at its cell goes to onDrop; let go over the bar below the board (no
 * cell kept), the tile goes to onOverflowDrop. onOverflowChange
 * hears the overflow flag while a tile is dragged, and a tap on the board outside the tiles runs
 * onBoardTap.
 */
package grid

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import app.dashboard2.PlacedTile
import app.dashboard2.TileBoard
import app.dashboard2.TileInput
import c0.q_2
import k0.d_2
import tilelayout.packTiles

fun TileGrid(
    tiles: List<PlacedTile>,
    editing: Boolean,
    onDragStart: () -> Unit,
    onOverflowChange: (Any?) -> Unit,
    onOverflowDrop: (Any?) -> Unit,
    onDrop: (Any?) -> Unit,
    onBoardTap: () -> Unit,
    content: d_2,
    composer: q_2,
    changed: Int
) {
    val body: @Composable () -> Unit = {
        TileGridContent(tiles, editing, onDragStart, onOverflowChange, onOverflowDrop, onDrop, onBoardTap, content)
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

@Composable
private fun TileGridContent(
    tiles: List<PlacedTile>,
    editing: Boolean,
    onDragStart: () -> Unit,
    onOverflowChange: (Any?) -> Unit,
    onOverflowDrop: (Any?) -> Unit,
    onDrop: (Any?) -> Unit,
    onBoardTap: () -> Unit,
    content: d_2
) {
    val density = LocalDensity.current
    val selectedCell = remember { mutableStateOf<Pair<Int, Int>?>(null) }
    val boardTop = remember { mutableStateOf(0f) }
    val dragOffset = remember { mutableStateOf(Offset.Zero) }
    val overflowState = remember { mutableStateOf(false) }
    val tilesState = remember { mutableStateOf(tiles) }
    val startCell = remember { mutableStateOf<Pair<Int, Int>?>(null) }
    val overflowCallback = remember { mutableStateOf<(Boolean) -> Unit>({}) }
    val autoScroll = remember { mutableStateOf(false) }
    val autoScrollTarget = remember { mutableStateOf(0f) }
    val touchOffset = remember { mutableStateOf(Offset.Zero) }
    SideEffect {
        tilesState.value = tiles
        overflowCallback.value = { onOverflowChange(it) }
    }

    // The drag's start and end are heard as the board writes selectedKey (set when a drag starts,
    // cleared when it ends, after selectedCell got the cell the tile landed in), so no drag is
    // missed however quickly it ends.
    val latestStart = rememberUpdatedState(onDragStart)
    val latestEnd = rememberUpdatedState { key: String ->
        val tile = tilesState.value.firstOrNull { it.key == key }
        val cell = selectedCell.value
        selectedCell.value = null
        if (tile != null) {
            if (cell == null) {
                onOverflowDrop(tile)
            } else {
                // The same packing the board showed while dragging: the tile first at its cell, the
                // others row by row.
                onDrop(
                    packTiles(
                        tilesState.value.map { t ->
                            if (t.key == tile.key)
                                TileInput(t.key, t.page, cell.first, cell.second, t.width, t.height, Int.MIN_VALUE)
                            else
                                TileInput(t.key, t.page, t.column, t.row, t.width, t.height, t.row * 10 + t.column)
                        }
                    )
                )
            }
        }
    }
    val selectedKey = remember { DragKeyState({ latestStart.value() }, { latestEnd.value(it) }) }

    val itemContent: @Composable (PlacedTile) -> Unit = { tile -> content.invoke(tile, currentComposer, 0) }
    val board = TileBoard(
        density, editing, onBoardTap, ArrayList(tiles), selectedKey, selectedCell, boardTop, dragOffset,
        overflowState, itemContent, tilesState, startCell, overflowCallback, autoScroll, autoScrollTarget, touchOffset
    )
    BoxWithConstraints(Modifier.fillMaxWidth()) { board(this) }
}

/** The board's dragged-tile key, telling onStart and onEnd (with the key) as a drag starts and ends. */
private class DragKeyState(private val onStart: () -> Unit, private val onEnd: (String) -> Unit) : MutableState<String?> {
    private val state = mutableStateOf<String?>(null)

    override var value: String?
        get() = state.value
        set(key) {
            val before = state.value
            state.value = key
            if (before == null && key != null) onStart() else if (before != null && key == null) onEnd(before)
        }

    override fun component1(): String? = value

    override fun component2(): (String?) -> Unit = { value = it }
}
