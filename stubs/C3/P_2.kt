// Stand-in for a compiled annotation transform (obfuscated C3.P_2) whose kind picks what it does:
// kind 4 is TextAnnotatorScope.replaceStyle's: the link's own range is kept and followed by a range
// with the new style (an empty style when there is none), and the style range that followed the
// link before is dropped; every other range is kept. found records that the link was passed.
package C3

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle

class P_2(
    private val found: kotlin.jvm.internal.C_2,
    private val link: b1.e_2,
    private val style: b1.F_2?,
    private val kind: Int,
) : (b1.e_2) -> List<b1.e_2> {
    override fun invoke(range: b1.e_2): List<b1.e_2> {
        val sameRange = range.b == link.b && range.c == link.c
        return if (range.a is LinkAnnotation && sameRange) {
            found.e = true
            listOf(range, b1.e_2(style?.style ?: SpanStyle(), range.b, range.c))
        } else if (found.e && range.a is SpanStyle && sameRange) {
            found.e = false
            emptyList()
        } else {
            listOf(range)
        }
    }
}
