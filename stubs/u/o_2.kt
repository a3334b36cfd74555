// Stand-in for Compose foundation's BackgroundNode (obfuscated u.o_2; private in the library) as its
// outline lambda reads it: x is the node's shape, whose a creates an outline (Shape.createOutline),
// and C the outline created last.
package u

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class o_2(shape: Shape) {
    @JvmField
    var x: NodeShape = NodeShape(shape)

    @JvmField
    var C: Outline? = null

    class NodeShape(@JvmField val shape: Shape) {
        fun a(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
            shape.createOutline(size, layoutDirection, density)
    }
}
