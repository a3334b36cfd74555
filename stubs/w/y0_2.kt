// Stand-in for foundation's scroll helpers (obfuscated w.y0_2): a(delta) tells whether a scroll delta
// is too small to count, under half a pixel.
package w

import kotlin.math.abs

object y0_2 {
    @JvmStatic
    fun a(delta: Float): Boolean = abs(delta) < 0.5f
}
