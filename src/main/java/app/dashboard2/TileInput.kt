/*
 * Holds one tile's page, cell, size and ordering position as input for packTiles. toString labels
 * it Input.
 */
package app.dashboard2

/**
 * Structured placement input used by the solver.
 */
data class TileInput(val key: String, val page: Int, val column: Int, val row: Int, val width: Int, val height: Int, val position: Int) {
    override fun toString(): String =
        "Input(key=$key, page=$page, col=$column, row=$row, width=$width, height=$height, position=$position)"
}
