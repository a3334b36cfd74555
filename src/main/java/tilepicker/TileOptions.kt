/*
 * The tile picker sheet's list (UpdateUiLambda's kind 9): EmptyTilesNotice when the account has no
 * tile left to add, and tileOptionItems, one row per tile that may still be added (each option a
 * DashTile) with a button for every size it offers; a button hands the tile and the size to onAdd.
 */
package tilepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dashboard2.DashTile

@Composable
fun EmptyTilesNotice() {
    Text("Every tile is on your dashboard.", Modifier.padding(horizontal = 20.dp, vertical = 16.dp))
}

fun LazyListScope.tileOptionItems(options: List<Any?>, onAdd: (Any?, Any?) -> Unit) {
    items(options) { option -> TileOptionRow(option as DashTile, onAdd) }
}

/** One tile the account may add: its label, description and icon, with a button per size. */
@Composable
fun TileOptionRow(tile: DashTile, onAdd: (DashTile, String) -> Unit) {
    ListItem(
        headlineContent = { Text(tile.label) },
        supportingContent = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(tile.description)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (size in tile.sizes) {
                        OutlinedButton(onClick = { onAdd(tile, size) }) { Text(size) }
                    }
                }
            }
        },
        leadingContent = { Icon(tile.icon, contentDescription = null) },
    )
}
