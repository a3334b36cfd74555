// Stand-in for EdgeEffect's pull before API 31 (obfuscated H1.c_2): a is onPull(delta, displacement).
package H1

import android.widget.EdgeEffect

object c_2 {
    @JvmStatic
    fun a(effect: EdgeEffect, deltaDistance: Float, displacement: Float) {
        effect.onPull(deltaDistance, displacement)
    }
}
