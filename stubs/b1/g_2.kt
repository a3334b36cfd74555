// Stand-in for Compose's AnnotatedString (obfuscated b1.g_2): wraps the real string; h is its text
// and e its annotation ranges (string annotations and link annotations; null when it has none).
// b(transform) is flatMapAnnotations: the same text with each range replaced by what transform
// gives for it. Equal when text and ranges are, as the real one.
package b1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

class g_2 private constructor(@JvmField val string: AnnotatedString, @JvmField val h: String, @JvmField val e: List<e_2>?) {
    constructor(string: AnnotatedString) : this(
        string,
        string.text,
        (string.getStringAnnotations(0, string.length).map { e_2(it.item, it.start, it.end) } +
            string.getLinkAnnotations(0, string.length).map { e_2(it.item, it.start, it.end) })
            .ifEmpty { null },
    )

    /** The text h with the ranges e: link ranges become link annotations, string ones string annotations. */
    constructor(h: String, e: List<e_2>?) : this(
        AnnotatedString.Builder(h).apply {
            e.orEmpty().forEach { range ->
                when (val item = range.a) {
                    is LinkAnnotation.Url -> addLink(item, range.b, range.c)
                    is LinkAnnotation.Clickable -> addLink(item, range.b, range.c)
                    is String -> addStringAnnotation("", item, range.b, range.c)
                }
            }
        }.toAnnotatedString(),
        h,
        e,
    )

    fun b(transform: (e_2) -> List<e_2>): g_2 = g_2(h, e.orEmpty().flatMap(transform).ifEmpty { null })

    override fun equals(other: Any?): Boolean = other is g_2 && other.h == h && other.e == e

    override fun hashCode(): Int = h.hashCode() * 31 + e.hashCode()
}
