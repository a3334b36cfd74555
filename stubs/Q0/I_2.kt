// Stand-in for Compose's LayoutNodeDrawScope (obfuscated Q0.I_2; the real class is internal): wraps
// the real ContentDrawScope it hands every call to. b is drawContent; e is its canvas draw scope,
// whose d() is the size being drawn and h its draw context; X is Density.toPx of a dp value. shr
// reads a Size as its packed long (width bits high, height bits low), brought in by import.
package Q0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class I_2(@JvmField val scope: ContentDrawScope) : ContentDrawScope by scope {
    @JvmField
    val e: CanvasScope = CanvasScope()

    fun b() = drawContent()

    fun X(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()

    inner class CanvasScope {
        fun d(): Size = size

        val h: z0.b_2 get() = z0.b_2(drawContext)
    }
}

infix fun Size.shr(bits: Int): Long =
    ((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)) shr bits
