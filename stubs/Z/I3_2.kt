// Stand-in for material3's SliderDefaults (obfuscated Z.I3_2): a is the instance; a(...) is
// SliderDefaults.Thumb(interactionSource, modifier, colors, enabled, thumbSize), thumbSize a packed
// DpSize where 0 takes the default.
package Z

import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import c0.q_2
import q0.r_2

class I3_2 private constructor() {
    fun a(interactionSource: y.j_2, modifier: r_2?, colors: D3_2, enabled: Boolean, thumbSize: Long, composer: q_2, changed: Int) {
        val body: @Composable () -> Unit = {
            val m = modifier?.modifier ?: Modifier
            if (thumbSize == 0L) {
                SliderDefaults.Thumb(interactionSource, m, colors, enabled)
            } else {
                val size = DpSize(Dp(Float.fromBits((thumbSize ushr 32).toInt())), Dp(Float.fromBits(thumbSize.toInt())))
                SliderDefaults.Thumb(interactionSource, m, colors, enabled, size)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    companion object {
        @JvmField val a = I3_2()
    }
}
