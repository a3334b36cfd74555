// Stand-in for Compose's DrawContext (obfuscated z0.b_2): wraps the real draw context; c() is its
// canvas, f() its size packed in a long (width bits high, height bits low), size(packed) sets it, and
// e its transform (as the p5.g_2 that holds this context).
package z0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

class b_2(@JvmField val context: DrawContext) {
    fun c(): x0.r_2 = x0.r_2(context.canvas)

    fun f(): Long = (context.size.width.toRawBits().toLong() shl 32) or (context.size.height.toRawBits().toLong() and 0xffffffffL)

    fun size(packed: Long) {
        context.size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }

    val e: Any get() = p5.g_2(this)
}
