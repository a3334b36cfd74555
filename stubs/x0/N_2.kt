// Stand-in for Compose's Shadow (obfuscated x0.N_2): d is Shadow.None.
package x0

import androidx.compose.ui.graphics.Shadow

object N_2 {
    @JvmField val d: Shadow = Shadow.None
}
