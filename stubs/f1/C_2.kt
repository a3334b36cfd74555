// Stand-in for Compose's TypefaceRequest (obfuscated f1.C_2; internal to ui-text): a font family (a,
// null for the default), weight (b), style (c, FontStyle's value), synthesis (d, FontSynthesis's
// value) and the resource loader's cache key (e).
package f1

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

class C_2(
    @JvmField val a: FontFamily?,
    @JvmField val b: FontWeight,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Any?,
)
