/*
 * Holds a button's position and enabled flag, plus its page, column, row and size.
 */
package app.bottombar

data class Tile(
    val id: String,
    val buttonId: String,
    val position: Int,
    val enabled: Boolean,
    val page: Int,
    val col: Int,
    val row: Int,
    val size: String
)
