// Stand-in for Compose's FontWeight (obfuscated f1.s_2): wraps the real weight; m is Medium, n SemiBold.
package f1

import androidx.compose.ui.text.font.FontWeight

class s_2(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val m = s_2(FontWeight.Medium)
        @JvmField val n = s_2(FontWeight.SemiBold)
    }
}
