/*
 * A tile let go on the page's board (PagerContent): the dragging flag (pageState) is cleared and
 * the re-packed tiles of the page are saved at their cells on page index through PageLoader's list
 * mode, which looks each one up in the page's button state (pendingState).
 */
package app.dashboard2

import app.dashboard.DashboardHolder
import c0.X
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageDropHandler(
    val index: Int,
    val pageState: X<Boolean>,
    val scope: CoroutineScope,
    val onSelect: DashboardHolder,
    val pageKey: String,
    val pendingState: X<Any?>
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(tiles: Any?) {
        pageState.value = false
        scope.launch {
            PageLoader(onSelect, pageKey, tiles as List<ProfileLoader>, index, pendingState).load()
        }
    }
}
