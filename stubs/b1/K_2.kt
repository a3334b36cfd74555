// Stand-in for Compose's TextLayoutResult (obfuscated b1.K_2): wraps the real result. a is the layout
// input and b the laid-out paragraphs (b1.o_2), c its size packed (width high, height low);
// a(offset) is the paragraph direction at an offset and g(offset) the bidi run direction there;
// h(start, end) is the path around a range, b(offset) a character's bounding box, visibleEnd() the
// end of the last line shown.
package b1

import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.ResolvedTextDirection

class K_2(@JvmField val result: TextLayoutResult) {
    @JvmField val a = Input(result.layoutInput)
    @JvmField val b = o_2(result.multiParagraph)

    @JvmField val c: Long = (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xffffffffL)

    fun a(offset: Int): ResolvedTextDirection = result.getParagraphDirection(offset)

    fun g(offset: Int): ResolvedTextDirection = result.getBidiRunDirection(offset)

    fun h(start: Int, end: Int): androidx.compose.ui.graphics.Path = result.getPathForRange(start, end)

    fun b(offset: Int): w0.c_2 = w0.c_2(result.getBoundingBox(offset))

    fun visibleEnd(): Int = result.getLineEnd(result.lineCount - 1)

    /** The layout input; a is its text, b its style, f its overflow (1 clip, 2 ellipsis, 3 visible). */
    class Input(input: TextLayoutInput) {
        @JvmField val a = g_2(input.text)

        @JvmField val b = Style(input.style)

        @JvmField val f: Int = input.overflow.toString().let {
            when (it) {
                "Clip" -> 1
                "Ellipsis" -> 2
                "Visible" -> 3
                else -> 0
            }
        }
    }

    /** TextStyle: a its span style, b() its packed background colour. */
    class Style(style: TextStyle) {
        @JvmField val a = F_2(style.toSpanStyle())

        private val background = style.background.value.toLong()

        fun b(): Long = background
    }
}
