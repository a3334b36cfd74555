// Stand-in for Compose's ScrollState (obfuscated u.y0_2): wraps the real state.
package u

import androidx.compose.foundation.ScrollState

class y0_2(@JvmField val state: ScrollState)
