/*
 * One button of the bottom-bar editor's drag row, as the row's compiled item body
 * (BottomBarButtonsContent, kind 0) hands it to ReorderableItem: the button's icon over its label,
 * held by a long press to drag it (Home stays put). When a drag stops, onReorder gets a copy of
 * the row's order as it is then. accountId is the editor's account.
 */
package app.backup.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import room.bottombar.BottomBarButtonEntity
import sh.calvin.reorderable.ReorderableCollectionItemScope

class SelectableGroupId(
    @JvmField val button: BottomBarButtonEntity,
    @JvmField val accountId: String,
    @JvmField val onReorder: y4.k_2<*, *>,
    @JvmField val ordered: o0.p_2<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /** p0 is the item's ReorderableCollectionItemScope, p1 whether it is being dragged, p2 the composer. */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p0 as ReorderableCollectionItemScope
        val body: @Composable () -> Unit = {
            with(scope) {
                Column(
                    modifier = Modifier
                        .longPressDraggableHandle(
                            enabled = button.buttonId != homeButtonId,
                            onDragStopped = {
                                @Suppress("UNCHECKED_CAST")
                                (onReorder as (Any?) -> Any?).invoke(ordered.toList())
                            }
                        )
                        .padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(bottomBarButtonIcon(button.buttonId), contentDescription = null)
                    Text(text = bottomBarButtonLabel(button.buttonId), style = MaterialTheme.typography.labelSmall)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(p2 as Composer, 0)
        return Unit
    }
}
