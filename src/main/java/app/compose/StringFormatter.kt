/*
 * Text helpers of the compiled screens: sizeLabel names a tile size for the tile's menus and size
 * buttons.
 */
package app.compose

import app.dashboard2.DashTile
import tilelayout.parseTileSize

object StringFormatter {
    /** StateFormatter's appendClosing, under the name ConstraintsNotMet's toString calls. */
    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Int, closing: Char): String =
        app.format.StateFormatter.appendClosing(builder, value, closing)

    /**
     * The name of a tile size ("2x1" is width 2, height 1): one cell is Small, a wider than tall
     * tile Wide, a taller than wide one Tall, and a square of more than one cell Large.
     */
    @JvmStatic
    fun sizeLabel(tile: DashTile, size: String): String {
        val (width, height) = parseTileSize(size)
        return when {
            width == 1 && height == 1 -> "Small"
            width > height -> "Wide"
            height > width -> "Tall"
            else -> "Large"
        }
    }
}
