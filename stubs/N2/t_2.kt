// Stand-in for Coil's LocalImageLoader (obfuscated N2.t_2): a is a composition local holding an
// image loader, null unless a screen provides one.
package N2

import M2.h_2
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object t_2 {
    @JvmField val a: ProvidableCompositionLocal<h_2?> = staticCompositionLocalOf { null }
}
