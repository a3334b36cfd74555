// Stand-in for material3's compiled placement block of a segmented button's content (obfuscated
// A.q_2): the icon placeables at the start and the label placeables after the icon's room and
// spacing, moved by the policy's animated offset (or offset while nothing animates), each centred
// in height.
package A

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.runtime.AlignedMeasurePolicy
import app.runtime.Spacing
import app.runtime.ThemeColors
import androidx.compose.ui.unit.dp

class q_2(
    private val iconPlaceables: List<Placeable>,
    private val measureScope: MeasureScope,
    private val policy: AlignedMeasurePolicy,
    private val offset: Int,
    private val contentPlaceables: List<Placeable>,
    private val height: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        iconPlaceables.forEach { it.place(0, (height - it.height) / 2) }
        val x = with(measureScope) { Spacing.minContentWidth.dp.roundToPx() + ThemeColors.arrowGap.dp.roundToPx() } +
            (policy.indicatorState?.animatable?.value ?: offset)
        contentPlaceables.forEach { it.place(x, (height - it.height) / 2) }
    }
}
