// Stand-in for Compose's foundation.layout Arrangement (obfuscated A.k_2): c is Arrangement.Top.
package A

import androidx.compose.foundation.layout.Arrangement

object k_2 {
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
}
