// Stand-in for Compose's PathBuilder (obfuscated D0.g_2): wraps a real builder; e is the path's
// nodes. n moveTo, l lineTo, m lineToRelative, j horizontalLineTo, k horizontalLineToRelative, s verticalLineToRelative, r verticalLineTo,
// h curveTo, i curveToRelative, o reflectiveCurveTo, p reflectiveCurveToRelative, g close.
package D0

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class g_2(@Suppress("UNUSED_PARAMETER") unused: Int, @Suppress("UNUSED_PARAMETER") unusedFlag: Boolean) {
    private val builder = PathBuilder()

    /** The builder's node list (a live view, read by Kotlin and Java callers as a field). */
    @JvmField
    val e: List<PathNode> = builder.nodes

    fun n(x: Float, y: Float) { builder.moveTo(x, y) }
    fun l(x: Float, y: Float) { builder.lineTo(x, y) }
    fun m(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun j(x: Float) { builder.horizontalLineTo(x) }
    fun k(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun s(dy: Float) { builder.verticalLineToRelative(dy) }
    fun r(y: Float) { builder.verticalLineTo(y) }
    fun h(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun i(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun o(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    fun p(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun g() { builder.close() }
}
