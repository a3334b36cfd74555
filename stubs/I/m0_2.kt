// Stand-in for a compiled one-argument page callback (obfuscated I.m0_2) whose kind picks what it
// does; only kind 4 is built: the page's tile let go over the bar below its board. The page's
// dragging flag is cleared and the tile (a placed tile) moves to the next page at an open cell,
// keeping its size, through the holder's saveButton for the account key. cache (the page's done
// action) is kept as the compiled lambda captures it.
package I

import app.dashboard.DashboardHolder
import app.dashboard2.PlacedTile
import c0.X
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class m0_2(
    private val pageState: X<Boolean>,
    private val scope: CoroutineScope,
    private val holder: DashboardHolder,
    private val pageKey: String,
    private val cache: Any?,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(tile: Any?) {
        val placed = tile as PlacedTile
        pageState.value = false
        scope.launch {
            holder.saveButton(pageKey, placed.key, placed.page + 1, -1, -1, "${placed.width}x${placed.height}")
        }
    }
}
