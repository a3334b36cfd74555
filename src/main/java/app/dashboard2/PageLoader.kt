/*
 * Sends tile placements to DashboardHolder.updatePositions under pageKey. The first constructor
 * sets mode 0 with a list of tiles to place on pageIndex at their own column, row and size. The
 * second sets mode 1 with one tile whose spot on pageIndex is left open. load casts data by mode
 * and looks each tile up in pageState by key with findButton.
 */
package app.dashboard2

import c0.X
import app.dashboard.DashboardHolder

class PageLoader {
    val mode: Int
    val pageState: X<Any?>
    val onResult: DashboardHolder
    val pageKey: String
    val pageIndex: Int
    val data: Any?

    constructor(onResult: DashboardHolder, pageKey: String, tiles: List<ProfileLoader>, pageIndex: Int, pageState: X<Any?>) {
        mode = 0
        this.onResult = onResult
        this.pageKey = pageKey
        data = tiles
        this.pageIndex = pageIndex
        this.pageState = pageState
    }

    constructor(tile: ProfileLoader, pageState: X<Any?>, onResult: DashboardHolder, pageKey: String, pageIndex: Int) {
        mode = 1
        data = tile
        this.pageState = pageState
        this.onResult = onResult
        this.pageKey = pageKey
        this.pageIndex = pageIndex
    }

    suspend fun load() {
        if (mode == 0) {
            val list = data as List<ProfileLoader>
            // Place every known tile at its new position and size on the target page
            val updatedTiles = list.mapNotNull { file ->
                val tile = findButton(pageState, file.key)
                if (tile != null) {
                    // Example: width 2 and height 1 give size "2x1", and the page becomes
                    // pageIndex.
                    tile.copy(
                        page = pageIndex,
                        column = file.column,
                        row = file.row,
                        size = "${file.width}x${file.height}"
                    )
                } else {
                    null
                }
            }
            // Called even when no tile was found, in which case the list is empty.
            onResult.updatePositions(pageKey, updatedTiles)
        } else {
            val section = data as ProfileLoader
            val tile = findButton(pageState, section.key)
            // Unlike the list mode, nothing is sent when the tile is not found.
            if (tile != null) {
                // Column and row of -1 leave the placement on the target page open
                val list = listOf(tile.copy(page = pageIndex, column = -1, row = -1))
                onResult.updatePositions(pageKey, list)
            }
        }
    }
}
