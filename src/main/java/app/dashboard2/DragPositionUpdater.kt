/*
 * Handles one drag movement of a tile. It adds the delta to the shared accumulated offset, turns
 * that into a board pixel position, flags overflow against boardBottomLimit, and writes the
 * nearest grid cell into targetCell.
 */
package app.dashboard2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Updates drag offsets, overflow state, and target grid cell during a tile drag.
 */
class DragPositionUpdater(
    private val columnStep: Float,
    private val rowStep: Float,
    private val cellSize: Float,
    private val gap: Float,
    private val tilesState: State<List<PlacedTile>>,
    private val tile: PlacedTile,
    private val accumulatedOffset: MutableState<Offset>,
    private val boardTop: State<Float>,
    private val touchOffset: State<Offset>,
    private val overflowState: MutableState<Boolean>,
    private val onOverflowChange: State<(Boolean) -> Unit>,
    private val targetCell: MutableState<Pair<Int, Int>?>
) : (Offset) -> Unit {
    override fun invoke(delta: Offset) {
        // The tile is found again by key on each call so its current column and row are used. If
        // it is gone, the delta is dropped.
        val latestTile = tilesState.value.firstOrNull { it.key == tile.key } ?: return
        accumulatedOffset.value = accumulatedOffset.value + delta
        val offsetX = accumulatedOffset.value.x + latestTile.column * columnStep
        val offsetY = accumulatedOffset.value.y + latestTile.row * rowStep
        val navBarHeight = boardBottomLimit.floatValue
        val touchY = touchOffset.value.y + (boardTop.value + offsetY)
        // The tile's pixel height: height 2 with cellSize 100 and gap 10 gives 210.
        val ph = (latestTile.height - 1) * gap + latestTile.height * cellSize
        val bottomY = boardTop.value + offsetY + ph
        // For that tile, the bottom may pass the limit by up to min(73.5, 60) = 60 before
        // overflow.
        val isOverflow =
            (touchY > navBarHeight) || (bottomY - navBarHeight > min(ph * 0.35f, cellSize * 0.6f))
        // The callback fires only when the flag flips, not on every move.
        if (isOverflow != overflowState.value) {
            overflowState.value = isOverflow
            onOverflowChange.value(isOverflow)
        }
        // A width-2 tile is clamped to columns 0 to 2 so it stays inside four columns. Rows only
        // stay non-negative.
        val col = (offsetX / columnStep).roundToInt().coerceIn(0, 4 - latestTile.width)
        val row = (offsetY / rowStep).roundToInt().coerceAtLeast(0)
        targetCell.value = col to row
    }
}
