/*
 * One page of the account dashboard's pager. While the welcome shows, page 0 is the welcome page
 * and the tile pages follow it. A tile page lays out the placed tiles of its page on the
 * four-column grid, with the dashboard menu (add a tile, edit the tiles) above them, or the Done
 * button while editing. A tap opens the tile's route; a long press starts editing with that tile
 * selected, and while editing a tap selects a tile, whose menu offers its other sizes and
 * removal. (PagerContent is the compiled form of this page, with the drag board; its grid and
 * actions stand nowhere yet.)
 */
package app.dashboard2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.DashboardButton
import picker.TileFeedback
import repository.DashboardRepository

@Composable
fun DashboardPage(
    page: Int,
    placed: ArrayList<PlacedTile>,
    editing: MutableState<Boolean>,
    feedback: TileFeedback,
    scope: CoroutineScope,
    repository: DashboardRepository,
    accountId: String,
    dashboard: State<List<DashboardButton>>,
    showWelcome: MutableState<Boolean>,
    showPicker: MutableState<Boolean>,
    menuExpanded: MutableState<Boolean>,
    onOpen: (String) -> Unit,
    selectedButton: MutableState<DashboardButton?>
) {
    if (showWelcome.value && page == 0) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("Welcome", style = MaterialTheme.typography.headlineSmall)
            Text("Swipe to see your tiles.", style = MaterialTheme.typography.bodyMedium)
        }
        return
    }
    val tilePage = if (showWelcome.value) page - 1 else page
    val tiles = placed.filter { it.page == tilePage }

    // Scrolling is turned off while editing.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState(), enabled = !editing.value)
            .padding(horizontal = 16.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            if (editing.value) {
                TextButton(
                    onClick = {
                        editing.value = false
                        selectedButton.value = null
                    },
                    content = DashboardSlots.doneButton
                )
            } else {
                Box {
                    IconButton(onClick = { menuExpanded.value = true }) {
                        Icon(Icons.Filled.MoreVert, contentDescription = "Dashboard menu")
                    }
                    DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                        DropdownMenuItem(
                            text = { Text("Add tile") },
                            onClick = {
                                menuExpanded.value = false
                                showPicker.value = true
                            }
                        )
                        DropdownMenuItem(
                            text = { Text("Edit tiles") },
                            onClick = {
                                menuExpanded.value = false
                                editing.value = true
                            }
                        )
                    }
                }
            }
        }

        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // Three gaps separate four equal columns.
            val cellWidth = (maxWidth - TileColumnGap * 3) / 4
            val columnStep = cellWidth + TileColumnGap
            val rowStep = TileHeight + TileRowGap
            val rowCount = tiles.maxOfOrNull { it.row + it.height } ?: 0
            Box(modifier = Modifier.fillMaxWidth().height(rowStep * rowCount)) {
                for (t in tiles) {
                    // A placed tile whose button is gone from the stream is skipped.
                    val button = findButton(dashboard, t.key) ?: continue
                    key(t.key) {
                        Box(
                            modifier = Modifier
                                .offset(x = columnStep * t.column, y = rowStep * t.row)
                                .size(
                                    cellWidth * t.width + TileColumnGap * (t.width - 1),
                                    TileHeight * t.height + TileRowGap * (t.height - 1)
                                )
                        ) {
                            DashboardTile(button, editing, selectedButton, scope, repository, accountId, onOpen)
                        }
                    }
                }
            }
        }
    }
}

/** "needsYou" draws the owed card and "schedule" the today card; every other tile is a titled item. */
@Composable
private fun DashboardTile(
    button: DashboardButton,
    editing: MutableState<Boolean>,
    selectedButton: MutableState<DashboardButton?>,
    scope: CoroutineScope,
    repository: DashboardRepository,
    accountId: String,
    onOpen: (String) -> Unit
) {
    val onClick = {
        if (editing.value) selectedButton.value = button else onOpen(button.route)
    }
    val onLongClick = {
        editing.value = true
        selectedButton.value = button
    }
    when (button.id) {
        "needsYou" -> owedCard(onClick, onClick, onLongClick)
        "schedule" -> todayCard(onClick, onLongClick, !editing.value)
        else -> titledItem(
            button.label, button.icon, onClick, onLongClick,
            MaterialTheme.colorScheme.primary, null, MaterialTheme.colorScheme.onSurface
        )
    }
    // The selected tile's menu while editing: its other sizes, then removal.
    DropdownMenu(
        expanded = editing.value && selectedButton.value?.id == button.id,
        onDismissRequest = { selectedButton.value = null }
    ) {
        for (size in DashTiles.find(button.id)?.sizes.orEmpty().filter { it != button.size }) {
            DropdownMenuItem(
                text = { Text(size) },
                onClick = {
                    selectedButton.value = null
                    scope.launch { repository.updatePositions(accountId, listOf(button.copy(size = size))) }
                }
            )
        }
        DropdownMenuItem(
            text = { Text("Remove") },
            onClick = {
                selectedButton.value = null
                scope.launch { repository.resetButton(accountId, button.id) }
            }
        )
    }
}
