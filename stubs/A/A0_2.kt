// Stand-in for Compose foundation-layout's OffsetPxNode (obfuscated A.A0_2; internal to the
// library): u is the offset, worked out in the layout's density, and v whether it follows the
// layout direction; the content is measured as given and placed at that offset.
package A

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class A0_2 : Modifier.Node(), LayoutModifierNode {
    @JvmField var u: y4.k_2<*, *>? = null
    @JvmField var v: Boolean = true

    @Suppress("UNCHECKED_CAST")
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            val offset = (u as (Density) -> IntOffset).invoke(this@measure)
            if (v) placeable.placeRelativeWithLayer(offset.x, offset.y) else placeable.placeWithLayer(offset.x, offset.y)
        }
    }
}
