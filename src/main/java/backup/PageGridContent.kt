/*
 * One tile of a dashboard page as the page's board draws it (PagerContent hands it to TileGrid):
 * the tile's button, found by key in the page's button state (pendingState), as its card. A tap
 * opens the tile (onPageSwitch with the tile's index among the placed tiles); a long press starts
 * editing (expanded) with the tile's menu open (pagerState holds the key of the tile whose menu is
 * open). While editing, the open menu is the tile's DropdownMenuContent: edit, its other sizes, the
 * next and previous page, and removal.
 */
package backup

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.dashboard.DashboardHolder
import app.dashboard2.DashTiles
import app.dashboard2.DropdownMenuContent
import app.dashboard2.PlacedTile
import app.dashboard2.ProfileLoader
import app.dashboard2.findButton
import app.dashboard2.owedCard
import app.dashboard2.titledItem
import app.dashboard2.todayCard
import app.ui.screens.ToggleActions
import c0.X
import c0.q_2
import kotlinx.coroutines.CoroutineScope

class PageGridContent(
    val onPageSwitch: (Int) -> Unit,
    val pageKey: String,
    val cache: ToggleActions,
    val pagerState: X<Any?>,
    val scope: CoroutineScope,
    val pendingState: X<Any?>,
    val onSelect: DashboardHolder,
    val expanded: X<Boolean>,
    val pages: ArrayList<ProfileLoader>
) : (PlacedTile, q_2, Int) -> Unit {
    override fun invoke(tile: PlacedTile, composer: q_2, changed: Int) {
        val body: @Composable () -> Unit = { Tile(tile) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Tile(tile: PlacedTile) {
        // A placed tile whose button is gone from the state is skipped.
        val button = findButton(pendingState, tile.key) ?: return
        val onClick = {
            if (expanded.value) pagerState.value = tile.key else onPageSwitch(pages.indexOf(tile))
        }
        val onLongClick = {
            expanded.value = true
            pagerState.value = tile.key
        }
        Box {
            // "needsYou" draws the owed card and "schedule" the today card; every other tile is a
            // titled item.
            when (button.id) {
                "needsYou" -> owedCard(onClick, onClick, onLongClick)
                "schedule" -> todayCard(onClick, onLongClick, !expanded.value)
                else -> titledItem(
                    button.label, button.icon, onClick, onLongClick,
                    MaterialTheme.colorScheme.primary, null, MaterialTheme.colorScheme.onSurface
                )
            }
            val menu = DashTiles.find(tile.key)
            if (menu != null) {
                DropdownMenu(
                    expanded = expanded.value && pagerState.value == tile.key,
                    onDismissRequest = { pagerState.value = null }
                ) {
                    DropdownMenuContent(
                        menu, tile, scope, pendingState, onSelect, pageKey, cache, pagerState,
                        expanded as X<Any?>, pages
                    ).invoke(this, q_2.of(currentComposer), 0)
                }
            }
        }
    }
}
