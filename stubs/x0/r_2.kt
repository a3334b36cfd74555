// Stand-in for Compose's Canvas (obfuscated x0.r_2): wraps the real canvas; h() is save, p()
// restore, q(path, paint) drawPath, n(left, top, right, bottom, op) clipRect (op 0 Difference,
// otherwise Intersect) and b(canvas, rect) clipRect of a rectangle. Paint wraps the real Paint; its
// e(color) sets the packed colour.
package x0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

class r_2(@JvmField val canvas: Canvas) {
    fun h() = canvas.save()

    fun p() = canvas.restore()

    fun q(path: Path, paint: Paint) = canvas.drawPath(path, paint.paint)

    fun n(left: Float, top: Float, right: Float, bottom: Float, op: Int) =
        canvas.clipRect(left, top, right, bottom, if (op == 0) ClipOp.Difference else ClipOp.Intersect)

    class Paint(@JvmField val paint: androidx.compose.ui.graphics.Paint) {
        fun e(color: Long) {
            paint.color = Color(color.toULong())
        }
    }

    companion object {
        @JvmStatic
        fun b(canvas: r_2, rect: Rect) = canvas.canvas.clipRect(rect)
    }
}
