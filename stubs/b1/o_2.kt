// Stand-in for Compose's MultiParagraph painting (obfuscated b1.o_2): j paints with a brush and an
// alpha, i with a packed colour; both hand on to MultiParagraph.paint.
package b1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.style.TextDecoration

object o_2 {
    @JvmStatic
    fun j(paragraph: I.b0_2.Paragraphs, canvas: x0.r_2, brush: Brush, alpha: Float, shadow: Shadow, decoration: TextDecoration, drawStyle: DrawStyle) =
        paragraph.paragraph.paint(canvas.canvas, brush, alpha, shadow, decoration, drawStyle)

    @JvmStatic
    fun i(paragraph: I.b0_2.Paragraphs, canvas: x0.r_2, color: Long, shadow: Shadow, decoration: TextDecoration, drawStyle: DrawStyle) =
        paragraph.paragraph.paint(canvas.canvas, Color(color.toULong()), shadow, decoration, drawStyle)
}
