// Stand-in for Compose's limited window insets (obfuscated A.v0_2, what WindowInsets.only builds):
// insets is the given insets kept to the given sides.
package A

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

class v0_2(source: b_2, sides: WindowInsetsSides) {
    @JvmField val insets: WindowInsets = source.insets.only(sides)
}
