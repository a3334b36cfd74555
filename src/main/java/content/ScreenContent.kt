/*
 * The shell's bottom bar: a navigation bar holding the account's buttons (BottomBarContent), the
 * one for the route shown selected; tapping a button reports its spec.
 */
package content

import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.ui.screens.BottomBarContent
import app.ui.screens.BottomBarSpec
import config.ScreenConfig
import room.bottombar.BottomBarButtonEntity

@Composable
fun ScreenContent(
    accountId: String,
    route: String,
    items: List<Any?>,
    showLabels: Boolean,
    config: ScreenConfig,
    onItem: (BottomBarSpec) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    val buttons = items as List<BottomBarButtonEntity>
    val content = remember(showLabels, config, buttons, accountId, route, onItem) {
        BottomBarContent(showLabels, config, buttons, accountId, route, onItem)
    }
    NavigationBar { content(this, c0.q_2.of(currentComposer), 0) }
}
