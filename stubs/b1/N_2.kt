// Stand-in for Compose's TextStyle (obfuscated b1.N_2): wraps the real style. a is TextStyle.copy in
// its compiled form (style, color, fontSize, fontWeight, fontStyle, letterSpacing, fontFamily,
// background, textDecoration, default mask); a set bit in the mask keeps the style's own value.
// The callers set only the colour and the weight, so only those two are handed on.
package b1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import f1.s_2

class N_2(@JvmField val style: TextStyle) {
    companion object {
        @JvmStatic
        fun a(style: N_2, color: Long, fontSize: Long, fontWeight: s_2?, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?,
              background: Long, textDecoration: Any?, mask: Int): N_2 {
            var copy = style.style
            if (mask and 1 == 0) copy = copy.copy(color = Color(color.toULong()))
            if (mask and 4 == 0) copy = copy.copy(fontWeight = fontWeight?.weight)
            return N_2(copy)
        }
    }
}
