/*
 * A bottom bar button's slots, by kind: kind 1 is the button's icon (its label is drawn beside it
 * by the bar, so the icon itself has no description).
 */
package app.ui.bottombar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.screens.BottomBarItem

class ButtonSlot(private val item: BottomBarItem, private val selected: Boolean, private val kind: Int) : y4.n_2<c0.q_2, Int, Unit> {
    override fun invoke(composer: c0.q_2, changed: Int) {
        when (kind) {
            1 -> {
                val body: @Composable () -> Unit = { Icon(item.icon.imageVector, contentDescription = null) }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            else -> throw IllegalArgumentException("No slot for kind $kind")
        }
    }

    override fun equals(other: Any?): Boolean =
        other is ButtonSlot && other.item == item && other.selected == selected && other.kind == kind

    override fun hashCode(): Int = (item.hashCode() * 31 + selected.hashCode()) * 31 + kind
}
