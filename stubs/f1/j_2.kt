// Stand-in for Compose's FontFamilyResolverImpl (obfuscated f1.j_2; internal to ui-text): wraps a
// real FontFamily.Resolver; a(request) resolves a typeface request to its typeface state.
package f1

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis

class j_2(@JvmField val resolver: FontFamily.Resolver) {
    fun a(request: C_2): State<Any> {
        // FontSynthesis's values: None 0, Weight 1, Style 2, All 0xffff.
        val synthesis = when (request.d) {
            0 -> FontSynthesis.None
            1 -> FontSynthesis.Weight
            2 -> FontSynthesis.Style
            else -> FontSynthesis.All
        }
        return resolver.resolve(request.a, request.b, FontStyle(request.c), synthesis)
    }
}
