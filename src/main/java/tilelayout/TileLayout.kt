/*
 * Tile sizes and pages of the dashboard: a size string such as "2x1" is a width and a height in
 * grid cells, and tiles are packed in the order of their saved positions onto pages of a
 * four-column grid, each into the first free spot that holds it, row by row.
 */
package tilelayout

import app.dashboard2.ByOrderComparator
import app.dashboard2.PlacedTile
import app.dashboard2.TileInput
import app.dashboard2.TileItem

/** The grid's width in cells. */
const val GRID_COLUMNS = 4

/** The rows a page holds; a tile that would reach below them goes to a later page. */
const val PAGE_ROWS = 5

/**
 * "2x1" gives (2, 1). A size that does not read as two whole numbers joined by "x" gives a single
 * cell; the width is kept within the grid's columns and the height within a page.
 */
fun parseTileSize(size: String): Pair<Int, Int> {
    val parts = size.split("x")
    val width = parts.getOrNull(0)?.trim()?.toIntOrNull()
    val height = parts.getOrNull(1)?.trim()?.toIntOrNull()
    if (parts.size != 2 || width == null || height == null) return 1 to 1
    return width.coerceIn(1, GRID_COLUMNS) to height.coerceIn(1, PAGE_ROWS)
}

/**
 * Packs the tiles by position, lowest first (equal positions keep their order). A tile never goes
 * to an earlier page than the tile before it, so the order reads page by page.
 */
fun packTiles(tiles: List<TileItem>): ArrayList<PlacedTile> {
    val placed = ArrayList<PlacedTile>()
    // The taken cells of each page, as page -> set of (column, row)
    val taken = HashMap<Int, MutableSet<Pair<Int, Int>>>()
    var page = 0
    for (tile in tiles.sortedBy { it.position }) {
        val tilePlaced = place(taken, tile.id, page, tile.width, tile.height, null)
        page = tilePlaced.page
        placed.add(tilePlaced)
    }
    return placed
}

/**
 * Packs tiles that carry a page and a cell (the editing board's re-pack while a tile is dragged):
 * by position, lowest first (ByOrderComparator), each tile keeps its page and goes to its own cell
 * when that cell is inside the grid and free, else to the first free spot of its page, else of a
 * later page. A cell of -1 asks for the first free spot.
 */
@JvmName("packInputs")
fun packTiles(tiles: List<TileInput>): ArrayList<PlacedTile> {
    val taken = HashMap<Int, MutableSet<Pair<Int, Int>>>()
    @Suppress("UNCHECKED_CAST")
    val ordered = tiles.sortedWith(ByOrderComparator() as Comparator<TileInput>)
    return ordered.mapTo(ArrayList()) { tile ->
        place(taken, tile.key, tile.page.coerceAtLeast(0), tile.width, tile.height, tile.column to tile.row)
    }
}

/**
 * Places one tile from page fromPage on: at cell when that holds it, else at the first free spot
 * of the page, else of a later page; its cells are marked taken.
 */
private fun place(
    taken: HashMap<Int, MutableSet<Pair<Int, Int>>>,
    key: String,
    fromPage: Int,
    tileWidth: Int,
    tileHeight: Int,
    cell: Pair<Int, Int>?
): PlacedTile {
    val width = tileWidth.coerceIn(1, GRID_COLUMNS)
    val height = tileHeight.coerceIn(1, PAGE_ROWS)
    var page = fromPage
    var wanted = cell
    while (true) {
        val cells = taken.getOrPut(page) { mutableSetOf() }
        val own = wanted
        val spot = if (own != null && fits(cells, own.first, own.second, width, height)) own else firstFreeSpot(cells, width, height)
        if (spot != null) {
            val (column, row) = spot
            for (c in column until column + width) {
                for (r in row until row + height) cells.add(c to r)
            }
            return PlacedTile(key, page, column, row, width, height)
        }
        // A later page has no claim on the cell asked for.
        wanted = null
        page++
    }
}

/** Whether a width x height tile at (column, row) stays inside the page and covers no taken cell. */
private fun fits(taken: Set<Pair<Int, Int>>, column: Int, row: Int, width: Int, height: Int): Boolean =
    column >= 0 && row >= 0 && column + width <= GRID_COLUMNS && row + height <= PAGE_ROWS &&
        (column until column + width).all { c -> (row until row + height).none { r -> (c to r) in taken } }

/** The first (column, row), row by row, where a width x height tile covers no taken cell. */
private fun firstFreeSpot(taken: Set<Pair<Int, Int>>, width: Int, height: Int): Pair<Int, Int>? {
    for (row in 0..PAGE_ROWS - height) {
        for (column in 0..GRID_COLUMNS - width) {
            if (fits(taken, column, row, width, height)) return column to row
        }
    }
    return null
}
