// Stand-in for Compose's Rect (obfuscated w0.c_2): a is its left and b its top.
package w0

import androidx.compose.ui.geometry.Rect

class c_2(@JvmField val rect: Rect) {
    @JvmField val a: Float = rect.left

    @JvmField val b: Float = rect.top
}
