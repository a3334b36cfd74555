// Stand-in for Compose's SpanStyle (obfuscated b1.F_2): wraps the real style; c(other) is
// merge(other), where a null other leaves the style as it is.
package b1

import androidx.compose.ui.text.SpanStyle

class F_2(@JvmField val style: SpanStyle) {
    fun c(other: F_2?): F_2 = F_2(style.merge(other?.style))
}
