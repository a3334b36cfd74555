// Stand-in for Compose's Color (obfuscated x0.t_2): a boxes a packed colour value (Color.value as a
// long); g is Color.Unspecified's packed value (16), b is Color.Black, and b(alpha, color) is
// Color.copy(alpha); d(color) is its alpha.
package x0

import androidx.compose.ui.graphics.Color

class t_2(@JvmField val a: Long) {
    /** The real Color this packed value stands for. */
    val color: Color get() = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is t_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    companion object {
        @JvmField val g: Long = Color.Unspecified.value.toLong()

        @JvmField val b: Long = Color.Black.value.toLong()

        /** The alpha of a packed colour. */
        @JvmStatic fun d(color: Long): Float = Color(color.toULong()).alpha

        /** color with its alpha replaced by alpha. */
        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
