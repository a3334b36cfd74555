// Stand-in for material3's typography tokens (obfuscated b0.B_2, TypographyKeyTokens): each names the
// typography style it stands for; k is BodyLarge.
package b0

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

class B_2 private constructor(private val style: (Typography) -> TextStyle) {
    /** This token's style in typography. */
    fun styleIn(typography: Typography): TextStyle = style(typography)

    companion object {
        @JvmField val k = B_2 { it.bodyLarge }
    }
}
