// Stand-in for Compose's DrawScope (obfuscated z0.e_2): the real interface. G is drawCircle as its
// compiled default form calls it (color, radius, center; a set mask bit takes the default of alpha,
// style, colorFilter and blendMode), X is Density.toPx of a dp value, O is drawPath(path, color),
// d0 the draw context (as its z0.b_2 stand-in).
package z0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

typealias e_2 = DrawScope

fun DrawScope.Companion.G(scope: DrawScope, color: Long, radius: Float, center: Long, mask: Int) =
    scope.drawCircle(
        color = Color(color.toULong()),
        radius = radius,
        center = Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())),
    )

fun DrawScope.X(dp: Float): Float = Dp(dp).toPx()

/** drawPath(path, color) as its compiled default form calls it; a set mask bit 1 draws in black. */
fun DrawScope.Companion.O(scope: DrawScope, path: androidx.compose.ui.graphics.Path, color: Long, topLeft: Long, alpha: Float, style: Any?, mask: Int) =
    scope.drawPath(path, if (mask and 2 != 0) Color.Black else Color(color.toULong()))

fun DrawScope.d0(): b_2 = b_2(drawContext)
