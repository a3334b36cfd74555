/*
 * Offsets for the drawer handle settings' position preview, by kind: kind 0 moves the handle down
 * by a distance in dp.
 */
package drawer

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

class HandleOffset(private val kind: Int, private val distance: Float) : y4.k_2<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset =
        when (kind) {
            0 -> IntOffset(0, with(density) { distance.dp.roundToPx() })
            else -> throw IllegalArgumentException("No offset for kind $kind")
        }
}
