// Stand-in for Compose foundation's OverscrollConfiguration (obfuscated u.n0_2), built with its
// defaults as LocalOverscrollConfiguration's default does: wraps the real configuration.
package u

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollConfiguration

@Suppress("DEPRECATION")
@OptIn(ExperimentalFoundationApi::class)
class n0_2 {
    @JvmField
    val configuration: OverscrollConfiguration = OverscrollConfiguration()
}
