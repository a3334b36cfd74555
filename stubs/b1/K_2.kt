// Stand-in for Compose's TextLayoutResult (obfuscated b1.K_2): wraps the real result. a is the layout
// input and b the laid-out paragraphs; a(offset) is the paragraph direction at an offset and
// g(offset) the bidi run direction there; h(start, end) is the path around a range, b(offset) a
// character's bounding box, visibleEnd() the end of the last line shown.
package b1

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

class K_2(private val result: TextLayoutResult) {
    @JvmField val a = Input(result.layoutInput)
    @JvmField val b = Paragraphs(result.multiParagraph)

    fun a(offset: Int): ResolvedTextDirection = result.getParagraphDirection(offset)

    fun g(offset: Int): ResolvedTextDirection = result.getBidiRunDirection(offset)

    fun h(start: Int, end: Int): androidx.compose.ui.graphics.Path = result.getPathForRange(start, end)

    fun b(offset: Int): w0.c_2 = w0.c_2(result.getBoundingBox(offset))

    fun visibleEnd(): Int = result.getLineEnd(result.lineCount - 1)

    /** The layout input; a is its text. */
    class Input(input: TextLayoutInput) {
        @JvmField val a = g_2(input.text)
    }

    /** The laid-out paragraphs; d is the line holding an offset. */
    class Paragraphs(private val paragraphs: MultiParagraph) {
        fun d(offset: Int): Int = paragraphs.getLineForOffset(offset)
    }
}
