/*
 * A text field container's draw block (drawWithContent), chosen by kind. Kind 14 is the outlined
 * container of ScreenContent kind 3: the outline is drawn with a gap where the floating label sits
 * (getter reads the label's size; padding and alignment place it), 4 dp wider on each side.
 */
package app.backup.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

class ContainerModifierBlock(
    private val getter: () -> Any?,
    private val padding: PaddingValues,
    private val alignment: Alignment.Horizontal,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            14 -> with(receiver as ContentDrawScope) {
                val label = getter() as Size
                if (label.width > 0f) {
                    val gap = 4.dp.toPx()
                    val start = padding.calculateStartPadding(layoutDirection).toPx()
                    val end = padding.calculateEndPadding(layoutDirection).toPx()
                    val space = (size.width - start - end).roundToInt()
                    val at = alignment.align(label.width.roundToInt(), space, layoutDirection) + start
                    val left = (at - gap).coerceAtLeast(0f)
                    val right = (at + label.width + gap).coerceAtMost(size.width)
                    clipRect(left, -label.height / 2, right, label.height / 2, ClipOp.Difference) { this@with.drawContent() }
                } else {
                    drawContent()
                }
            }
            else -> throw IllegalArgumentException("No draw block for kind $kind")
        }
        return Unit
    }
}
