/*
 * Moves one tile a page forward or back: pageState is cleared, then a coroutine reassigns the tile
 * through PageLoader's single-tile mode.
 */
package app.dashboard2

import c0.X
import app.dashboard.DashboardHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageStepAction(
    val direction: Int,
    val page: ProfileLoader,
    val pageState: X<Any?>,
    val scope: CoroutineScope,
    val pagesState: X<Any?>,
    val onPageChanged: DashboardHolder,
    val pageKey: String
) : () -> Unit {
    override fun invoke() {
        pageState.value = null
        // Direction 0 moves the tile to the next page, any other value to the previous one
        val target = if (direction == 0) page.page + 1 else page.page - 1
        scope.launch {
            PageLoader(page, pagesState, onPageChanged, pageKey, target).load()
        }
    }
}
