/*
 * Ends (or cancels) a tile's drag on the editing board (TileBoard). The selection and the drag
 * offset are cleared and any auto-scroll stops. When the tile was let go over the bar below the
 * board (overflow), the overflow is turned off and no cell is kept; otherwise selectedCell keeps
 * the cell the tile was packed into in the latest grid, for the board's owner to save.
 */
package edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import app.dashboard2.PlacedTile

class TileDragEnd(
    private val selectedKey: MutableState<String?>,
    private val overflowState: MutableState<Boolean>,
    private val autoScrollState: MutableState<Boolean>,
    private val autoScrollTarget: MutableState<Float>,
    private val latestGrid: State<List<PlacedTile>>,
    private val selectedCell: MutableState<Pair<Int, Int>?>,
    private val dragOffset: MutableState<Offset>,
    private val onOverflowChange: State<(Boolean) -> Unit>
) : () -> Unit {
    override fun invoke() {
        val key = selectedKey.value ?: return
        autoScrollState.value = false
        autoScrollTarget.value = 0f
        val landed = latestGrid.value.firstOrNull { it.key == key }
        if (overflowState.value) {
            overflowState.value = false
            onOverflowChange.value(false)
            selectedCell.value = null
        } else {
            // The packed cell, which differs from the target cell when the target could not hold
            // the tile.
            selectedCell.value = landed?.let { it.column to it.row }
        }
        dragOffset.value = Offset.Zero
        selectedKey.value = null
    }
}
