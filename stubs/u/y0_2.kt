// Stand-in for Compose's ScrollState (obfuscated u.y0_2): wraps the real state; the Int constructor
// is ScrollState(initial).
package u

import androidx.compose.foundation.ScrollState

class y0_2(@JvmField val state: ScrollState) {
    constructor(initial: Int) : this(ScrollState(initial))
}
