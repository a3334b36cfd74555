/*
 * The top bar's action row, by kind. Kind 1 is the signed-in shell's: a search button while the
 * shown screen has put a search toggle in the search slot, then an overflow button whose menu lists
 * the actions the newest registered screen put in the action registry (TopBarAction entries, with
 * destructive ones in the error colour, and ScreenAction entries, greyed out while disabled). The
 * menu's open flag is the shell's; choosing an entry closes the menu before running it.
 */
package backup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.ui.screens.ActionRegistry
import app.ui.screens.RememberedState
import app.ui.screens.TopBarAction
import toolbar.ScreenAction

class ActionsContent(
    private val searchSlot: RememberedState,
    private val registry: ActionRegistry,
    private val menuOpen: c0.X<*>,
    private val kind: Int,
) : y4.o_2<RowScope, c0.q_2, Int, Unit> {

    override fun invoke(scope: RowScope, composer: c0.q_2, changed: Int) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val open = menuOpen as c0.X<Boolean>
                val body: @Composable () -> Unit = { ShellActions(searchSlot, registry, open) }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            else -> throw IllegalArgumentException("No action row for kind $kind")
        }
    }

    override fun equals(other: Any?): Boolean =
        other is ActionsContent && other.kind == kind && other.searchSlot === searchSlot &&
            other.registry === registry && other.menuOpen == menuOpen

    override fun hashCode(): Int = kind + 31 * registry.hashCode()
}

@Composable
private fun ShellActions(searchSlot: RememberedState, registry: ActionRegistry, open: c0.X<Boolean>) {
    val toggle = searchSlot.remembered.value
    if (toggle is Function0<*>) {
        IconButton(onClick = { toggle() }) { Icon(Icons.Default.Search, contentDescription = "Search") }
    }
    val actions = registry.currentActions()
    if (actions.isEmpty()) return
    IconButton(onClick = { open.value = !open.value }) { Icon(Icons.Default.MoreVert, contentDescription = "More options") }
    DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
        for (action in actions) {
            when (action) {
                is TopBarAction -> DropdownMenuItem(
                    text = { Text(action.label, color = if (action.destructive) MaterialTheme.colorScheme.error else Color.Unspecified) },
                    onClick = {
                        open.value = false
                        action.onClick.invoke()
                    },
                )
                is ScreenAction -> DropdownMenuItem(
                    text = { Text(action.label) },
                    enabled = action.enabled,
                    onClick = {
                        open.value = false
                        action.onClick()
                    },
                )
            }
        }
    }
}
