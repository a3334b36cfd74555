// Stand-in for Compose's MultiParagraph (obfuscated b1.o_2): the laid-out paragraphs of a b1.K_2
// layout. d is its width, e its height, c whether it went past its line limit, d(offset) the line
// holding an offset. Painting: j paints with a brush and an alpha, i with a packed colour; both hand
// on to MultiParagraph.paint.
package b1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.style.TextDecoration

class o_2(@JvmField val paragraph: MultiParagraph) {
    @JvmField val d: Float = paragraph.width

    @JvmField val e: Float = paragraph.height

    @JvmField val c: Boolean = paragraph.didExceedMaxLines

    fun d(offset: Int): Int = paragraph.getLineForOffset(offset)

    companion object {
        @JvmStatic
        fun j(paragraph: o_2, canvas: x0.r_2, brush: Brush, alpha: Float, shadow: Shadow, decoration: TextDecoration, drawStyle: DrawStyle) =
            paragraph.paragraph.paint(canvas.canvas, brush, alpha, shadow, decoration, drawStyle)

        @JvmStatic
        fun i(paragraph: o_2, canvas: x0.r_2, color: Long, shadow: Shadow, decoration: TextDecoration, drawStyle: DrawStyle) =
            paragraph.paragraph.paint(canvas.canvas, Color(color.toULong()), shadow, decoration, drawStyle)
    }
}
