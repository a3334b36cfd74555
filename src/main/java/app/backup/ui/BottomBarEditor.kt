/*
 * Renders a per-account editor for the bottom navigation bar, with a draggable row showing the
 * current order and a list of switches for turning buttons on and off. Button rows come from a
 * repository flow. Every change is written back through repository suspend calls, launched in a
 * coroutine scope tied to the composition, and the flow's next emission redraws the screen.
 * DraggableButtonList keeps its own mutable copy of the order while a drag is in progress and
 * hands the whole list to its callback only when the drag stops. Two helpers map button ids to
 * labels and icons, with a fallback for ids they do not know.
 */
package app.backup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.bottombar.BottomBarButtonRepository
import buttons.BottomBarButtonCatalog
import kotlinx.coroutines.launch
import app.navigation.AppUtils
import room.bottombar.BottomBarButtonEntity
import screens.ScreenType
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@JvmField
val homeButtonId: String = "home"

@Composable
fun BottomBarScreen(
    accountId: String,
    repository: BottomBarButtonRepository,
    screen: ScreenType
) {
    val scope = rememberCoroutineScope()

    // Keyed on accountId, so the effect is cancelled and started again whenever the account
    // changes.
    LaunchedEffect(accountId) {
        repository.ensureDefaults(accountId)
    }

    // Until the flow first emits, the list is empty, so the row and the switch list render with no
    // items.
    val buttons by repository.dao.streamByAccount(accountId).collectAsState(initial = emptyList())
    // Default ids depend only on the screen, so they are recomputed only when the screen changes.
    val defaultButtonIds = remember(screen) { AppUtils.allowedButtonIds(screen) }
    // The drag row follows the order from filterAndSortButtons.
    val allButtons = remember(buttons, defaultButtonIds) {
        AppUtils.arrangeBottomBarButtons(buttons, defaultButtonIds)
    }

    // The switch list is sorted alphabetically by label, so its order never follows the drag
    // order.
    val availableButtons = remember(buttons, defaultButtonIds) {
        buttons
            .filter { it.buttonId in defaultButtonIds }
            .sortedWith(ButtonIdComparator())
    }
    // Enabled buttons besides Home; the bar holds up to four of them.
    val availableCount = availableButtons.count { it.enabled && it.buttonId != homeButtonId }

    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = "This is your bottom bar. Long-press a button to drag it into place.",
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Text(
            text = "Home stays centered. Drag a button past Home to move it to the other side.",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )

        // Each finished drag saves the full ordered list once, rather than saving after every
        // single move.
        DraggableButtonList(
            buttons = allButtons,
            accountId = accountId,
            onReorder = { ordered ->
                scope.launch { repository.reorderButtons(accountId, ordered.map { it.buttonId }) }
            }
        )

        HorizontalDivider(modifier = Modifier.padding(top = 12.dp))
        Text(
            text = "Pick up to 4. Home stays put.",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.titleSmall
        )

        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Rows are keyed by buttonId so that switches keep their identity when the list
            // re-sorts. A switch is enabled when the row is not Home and the button is either
            // already on or fewer than four are on. With four on, every off switch is disabled,
            // but the on switches can still be turned off. With three on, any off switch can be
            // turned on, which brings the count to four.
            items(availableButtons, key = { it.buttonId }) { button ->
                val isHome = button.buttonId == homeButtonId
                ListItem(
                    headlineContent = { Text(bottomBarButtonLabel(button.buttonId)) },
                    leadingContent = {
                        Icon(bottomBarButtonIcon(button.buttonId), contentDescription = null)
                    },
                    trailingContent = {
                        Switch(
                            checked = button.enabled,
                            onCheckedChange = { checked ->
                                BottomBarVisibilityHandler(scope, repository, accountId, button)(checked)
                            },
                            enabled = !isHome && (button.enabled || availableCount < 4)
                        )
                    }
                )
            }
        }

        HorizontalDivider()

        // Resetting goes through the repository, and the new rows arrive through the same flow as
        // every other change.
        Button(
            onClick = { scope.launch { repository.syncWithDefaults(accountId) } },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp)
        ) {
            Text("Reset to defaults")
        }
    }
}

@Composable
fun DraggableButtonList(
    buttons: List<BottomBarButtonEntity>,
    accountId: String,
    onReorder: (List<BottomBarButtonEntity>) -> Unit
) {
    // Remembered per incoming list, so any new emission (including the one that follows a save)
    // replaces the local order. A state list makes each move recompose the row.
    val ordered = remember(buttons) { buttons.toMutableStateList() }
    val lazyListState = rememberLazyListState()

    // A move removes the item at its old index and inserts it at the new one. For example, [a, b,
    // c] moved from 0 to 2 becomes [b, c] and then [b, c, a].
    val reorderableState = rememberReorderableLazyListState(lazyListState) { from, to ->
        ordered.add(to.index, ordered.removeAt(from.index))
    }

    Surface(
        color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.25f),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(12.dp))
    ) {
        LazyRow(
            state = lazyListState,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The item key must match the ReorderableItem key. Lazy lists reject duplicate keys,
            // so button ids must be unique. Home's drag is disabled, but other items can still be
            // moved past it. When a drag stops, the callback gets a copy made with toList, so
            // later local moves do not change the list it was given.
            items(ordered, key = { it.buttonId }) { item ->
                ReorderableItem(
                    reorderableState,
                    key = item.buttonId,
                    enabled = item.buttonId != homeButtonId
                ) { _ ->
                    Column(
                        modifier = Modifier
                            .longPressDraggableHandle(onDragStopped = { onReorder(ordered.toList()) })
                            .padding(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(bottomBarButtonIcon(item.buttonId), contentDescription = null)
                        Text(
                            text = bottomBarButtonLabel(item.buttonId),
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
        }
    }
}

/**
 * Known ids map to fixed labels. Any other id has only its first character uppercased, so "garage"
 * becomes "Garage" and an empty id stays empty.
 */
fun bottomBarButtonLabel(buttonId: String): String = when (buttonId) {
    "customers" -> "Customers"
    "materials" -> "Materials"
    "home" -> "Home"
    "pricing" -> "Pricing"
    "settings" -> "Settings"
    "cutlist" -> "CutWright\u2122"
    "room_manager" -> "Room Manager"
    "schedule" -> "Schedule"
    "timeclock" -> "Time Clock"
    "crew_management" -> "Crew Management"
    "crew_time_management" -> "Crew Time Management"
    "feedback" -> "Feedback"
    else -> buttonId.replaceFirstChar { it.uppercase() }
}

/**
 * Falls back to the MoreVert icon when the catalog has no entry for the id.
 */
fun bottomBarButtonIcon(buttonId: String): ImageVector =
    BottomBarButtonCatalog.find(buttonId)?.icon ?: Icons.Filled.MoreVert

/** The labels and icons above by button id, under the names the compiled bottom bar bodies call. */
object BottomBarEditor {
    @JvmField val HOME_BUTTON_ID: String = homeButtonId

    fun titleForScreen(buttonId: String): String = bottomBarButtonLabel(buttonId)

    fun iconForScreen(buttonId: String): D0.f_2 = D0.f_2(bottomBarButtonIcon(buttonId))
}
