// Stand-in for Compose's SpanStyle (obfuscated b1.F_2): wraps the real style; c(other) is
// merge(other), where a null other leaves the style as it is. a is its text foreground (m1.n_2), m
// its decoration, n its shadow and p its draw style. The fifteen-argument constructor is the compiled
// defaults form (color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
// fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background,
// textDecoration, shadow, mask); a set mask bit takes the default (font and geometry arguments always
// take theirs).
package b1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

class F_2(@JvmField val style: SpanStyle) {
    constructor(
        color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
        localeList: Any?, background: Long, textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
    ) : this(
        SpanStyle(
            color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontFeatureSettings = if (mask and 64 != 0) null else fontFeatureSettings,
            background = if (mask and 2048 != 0) Color.Unspecified else Color(background.toULong()),
            textDecoration = if (mask and 4096 != 0) null else textDecoration,
            shadow = if (mask and 8192 != 0) null else shadow,
        ),
    )

    fun c(other: F_2?): F_2 = F_2(style.merge(other?.style))

    @JvmField val a: m1.n_2 =
        if (style.brush == null && style.color == Color.Unspecified) m1.n_2.a else m1.n_2(style.color.value.toLong(), style.brush, style.alpha)

    @JvmField val m: TextDecoration? = style.textDecoration

    @JvmField val n: Shadow? = style.shadow

    @JvmField val p = style.drawStyle

    override fun equals(other: Any?): Boolean = other is F_2 && other.style == style

    override fun hashCode(): Int = style.hashCode()
}
