// Stand-in for Jetpack WindowManager's Bounds (obfuscated u2.a_2): the four edges of a window's
// Rect, equal when the edges are.
package u2

import android.graphics.Rect

class a_2(rect: Rect) {
    @JvmField val left = rect.left
    @JvmField val top = rect.top
    @JvmField val right = rect.right
    @JvmField val bottom = rect.bottom

    override fun equals(other: Any?): Boolean =
        other is a_2 && left == other.left && top == other.top && right == other.right && bottom == other.bottom

    override fun hashCode(): Int = ((left * 31 + top) * 31 + right) * 31 + bottom

    override fun toString(): String = "Bounds { [$left,$top,$right,$bottom] }"
}
