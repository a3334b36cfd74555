// Stand-in for Compose's RoundedCornerShapeKt (obfuscated H.e_2): a is RoundedCornerShape(size.dp),
// or for an int RoundedCornerShape(percent), corners as a percentage of the shorter side; the field a
// is CircleShape.
package H

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField val a = d_2(CircleShape)

    @JvmStatic
    fun a(size: Float): Shape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun a(percent: Int): Shape = RoundedCornerShape(percent)
}
