// Stand-in for Compose's AnnotatedString (obfuscated b1.g_2): wraps the real string; h is its text
// and e its annotation ranges (string annotations and link annotations; null when it has none).
// b(transform) is flatMapAnnotations: the same text with each range replaced by what transform
// gives for it.
package b1

import androidx.compose.ui.text.AnnotatedString

class g_2(@JvmField val h: String, @JvmField val e: List<e_2>?) {
    constructor(string: AnnotatedString) : this(
        string.text,
        (string.getStringAnnotations(0, string.length).map { e_2(it.item, it.start, it.end) } +
            string.getLinkAnnotations(0, string.length).map { e_2(it.item, it.start, it.end) })
            .ifEmpty { null },
    )

    fun b(transform: (e_2) -> List<e_2>): g_2 = g_2(h, e.orEmpty().flatMap(transform).ifEmpty { null })
}
