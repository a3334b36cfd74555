/*
 * The "Remove" entry of a tile's menu (DropdownMenuContent): the menu closes (pageState cleared)
 * and the tile's button is turned off for the account (DashboardHolder.resetButton under pageKey);
 * its layout fields stay, so adding it again brings it back at its cell.
 */
package app.dashboard2

import app.dashboard.DashboardHolder
import app.ui.screens.ToggleActions
import c0.X
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RemoveTileAction(
    val page: ProfileLoader,
    val pageState: X<Any?>,
    val scope: CoroutineScope,
    val onSelect: DashboardHolder,
    val pageKey: String,
    val cache: ToggleActions
) : () -> Unit {
    override fun invoke() {
        pageState.value = null
        scope.launch { onSelect.resetButton(pageKey, page.key) }
    }
}
