// Stand-in for Compose's Alignment.Horizontal (obfuscated q0.d_2): wraps the real alignment; a is
// align(size, space, layoutDirection).
package q0

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

class d_2(@JvmField val alignment: Alignment.Horizontal) {
    fun a(size: Int, space: Int, layoutDirection: LayoutDirection): Int = alignment.align(size, space, layoutDirection)
}
