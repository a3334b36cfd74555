// Stand-in for Compose's PaddingValues (obfuscated A.H0_2): wraps a real PaddingValues and hands on
// to it, so it can go wherever the real one is taken.
package A

import androidx.compose.foundation.layout.PaddingValues

class H0_2(@JvmField val padding: PaddingValues) : PaddingValues by padding
