/*
 * Draws a small dot at the center of every four-column grid cell that no tile covers, rows 0 until
 * rowCount. It first expands each tile into the (column, row) cells it spans, then skips those
 * cells while walking the grid. Nothing is drawn when enabled is false.
 */
package app.dashboard2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws faint placeholder dots in cells not occupied by any tile.
 */
class GridOverlay(
    private val enabled: Boolean,
    private val tiles: List<PlacedTile>,
    private val rowCount: Int,
    private val color: Color,
    private val columnStep: Float,
    private val cellWidth: Float,
    private val rowStep: Float,
    private val cellHeight: Float
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        if (!enabled) return
        val occupied = mutableSetOf<Pair<Int, Int>>()
        tiles.forEach { tile ->
            for (c in tile.column until (tile.column + tile.width)) {
                for (r in tile.row until (tile.row + tile.height)) {
                    occupied.add(c to r)
                }
            }
        }
        for (r in 0 until rowCount) {
            for (c in 0 until 4) {
                if (!occupied.contains(c to r)) {
                    // Each center sits half a cell past its step offset. With columnStep 254 and
                    // cellWidth 238, column 2 is at x = 627.
                    val x = columnStep * c + cellWidth / 2f
                    val y = rowStep * r + cellHeight / 2f
                    drawScope.drawCircle(
                        color = color,
                        radius = 2.4f,
                        center = Offset(x, y)
                    )
                }
            }
        }
    }
}
