// Stand-in for material3's RippleKt (obfuscated Z.Z2_2): a is ripple(bounded, radius) as the compiled
// call passes them (radius, default mask, bounded); mask bit 0 keeps bounded at true, bit 1 the
// radius unspecified.
package Z

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Z2_2 {
    @JvmStatic
    fun a(radius: Float, mask: Int, bounded: Boolean): IndicationNodeFactory =
        ripple(bounded = if (mask and 1 != 0) true else bounded, radius = if (mask and 2 != 0) Dp.Unspecified else radius.dp)
}
