/*
 * The dashboard's editing card (PageCardContent replays its call): while the board is editable it
 * shows "Add tile", which runs onAdd (the tile picker), and the done button drawn by style, which
 * runs onDismiss (ends editing). pages are the placed tiles; onEdit, onRemove and onReorder take a
 * tile's id and are the board's own tile actions, which the tiles' menus run.
 */
package pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composable.ComposableLambda
import functions.ActionCallback

object PageCards {
    @JvmStatic
    fun pageCard(
        pages: ArrayList<*>,
        editable: Boolean,
        onAdd: () -> Any?,
        onEdit: ActionCallback?,
        onRemove: ActionCallback?,
        onReorder: ActionCallback?,
        onDismiss: () -> Any?,
        style: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            if (editable) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    TextButton(onClick = { onAdd() }) { Text("Add tile") }
                    TextButton(onClick = { onDismiss() }) { style.invoke(this, currentComposer, 0) }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
