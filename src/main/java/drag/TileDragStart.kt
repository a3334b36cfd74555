/*
 * Starts a tile's drag on the editing board (TileBoard): the tile becomes the selected one at its
 * current cell, the drag offset starts at zero and the touch point within the tile is kept, which
 * DragPositionUpdater adds to the tile's place to know where the finger is on screen.
 */
package drag

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import app.dashboard2.PlacedTile

class TileDragStart(
    private val tile: PlacedTile,
    private val touchOffset: MutableState<Offset>,
    private val tilesState: State<List<PlacedTile>>,
    private val selectedKey: MutableState<String?>,
    private val dragOffset: MutableState<Offset>,
    private val selectedCell: MutableState<Pair<Int, Int>?>,
    private val startCell: MutableState<Pair<Int, Int>?>
) : (Offset) -> Unit {
    override fun invoke(start: Offset) {
        // The tile is read again by key, so a tile moved since this handler was built starts from
        // its current cell.
        val latest = tilesState.value.firstOrNull { it.key == tile.key } ?: tile
        touchOffset.value = start
        dragOffset.value = Offset.Zero
        startCell.value = latest.column to latest.row
        selectedCell.value = latest.column to latest.row
        selectedKey.value = latest.key
    }
}
