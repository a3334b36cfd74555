// Stand-in for Compose's AnnotatedString (obfuscated b1.g_2): wraps the real string; h is its text
// and e its annotation ranges (string the real string) (string annotations and link annotations; null when it has none).
package b1

import androidx.compose.ui.text.AnnotatedString

class g_2(@JvmField val string: AnnotatedString) {
    @JvmField val h: String = string.text

    @JvmField val e: List<e_2>? =
        (string.getStringAnnotations(0, string.length).map { e_2(it.item, it.start, it.end) } +
            string.getLinkAnnotations(0, string.length).map { e_2(it.item, it.start, it.end) })
            .ifEmpty { null }
}
