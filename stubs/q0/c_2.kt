// Stand-in for Compose's Alignment.Companion (obfuscated q0.c_2): t is CenterHorizontally.
package q0

import androidx.compose.ui.Alignment

object c_2 {
    @JvmField val t = h_2(Alignment.CenterHorizontally)
}
