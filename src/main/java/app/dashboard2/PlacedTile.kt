/*
 * Holds a tile's final page, cell and size. toString labels it Placed.
 */
package app.dashboard2

/**
 * Result placement for a tile.
 */
data class PlacedTile(val key: String, val page: Int, val column: Int, val row: Int, val width: Int, val height: Int) {
    override fun toString(): String =
        "Placed(key=$key, page=$page, col=$column, row=$row, width=$width, height=$height)"
}
