// Stand-in for Compose's ScrollScope (obfuscated w.L0_2): wraps the real scope; a is scrollBy.
package w

import androidx.compose.foundation.gestures.ScrollScope

class L0_2(@JvmField val scope: ScrollScope) {
    fun a(pixels: Float): Float = scope.scrollBy(pixels)
}
