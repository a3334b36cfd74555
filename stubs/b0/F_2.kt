// Stand-in for material3's shape tokens (obfuscated b0.F_2, ShapeKeyTokens): each names the shape it
// stands for; d is CornerFull, a fully rounded shape.
package b0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

class F_2 private constructor(private val shape: (Shapes) -> Shape) {
    /** This token's shape in shapes. */
    fun shapeIn(shapes: Shapes): Shape = shape(shapes)

    companion object {
        @JvmField val d = F_2 { CircleShape }
    }
}
