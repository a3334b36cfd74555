/*
 * Adding a tile to the dashboard: a bottom sheet lists the tiles the account may still add, each
 * with a button for every size it offers; picking one reports the tile and the size. TileFeedback
 * is the short vibration that confirms a change to the tiles.
 */
package picker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import app.dashboard2.DashTile
import tilepicker.TileOptionRow

/** With no tile left to add, the sheet says so. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TilePickerSheet(available: List<DashTile>, onDismiss: () -> Unit, onPick: (DashTile, String) -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(bottom = 24.dp)) {
            Text("Add a tile", modifier = Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleLarge)
            if (available.isEmpty()) {
                Text("Every tile is on your dashboard.", modifier = Modifier.padding(16.dp))
            }
            for (tile in available) {
                TileOptionRow(tile, onPick)
            }
        }
    }
}

class TileFeedback(private val haptics: HapticFeedback) {
    /** A tile was added. */
    fun tileAdded() = haptics.performHapticFeedback(HapticFeedbackType.LongPress)
}

@Composable
fun rememberTileFeedback(): TileFeedback {
    val haptics = LocalHapticFeedback.current
    return remember(haptics) { TileFeedback(haptics) }
}
