/*
 * Saves a re-packed dashboard page (DeferredActionLauncher's resize): the packed tiles go to
 * PageLoader's list mode under the account key (name) on page, looked up in the page's button
 * state.
 */
package layout

import app.dashboard.DashboardHolder
import app.dashboard2.PageLoader
import app.dashboard2.PlacedTile
import c0.X
import kotlinx.coroutines.CoroutineScope

class SaveLayoutTask(
    private val store: DashboardHolder,
    private val name: String,
    private val packed: List<PlacedTile>,
    private val page: Int,
    private val buttons: Any?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        PageLoader(store, name, packed, page, buttons as X<Any?>).load()
    }
}
