// Stand-in for material3's Slider (obfuscated Z.R3_2). a takes the value, its change callback, the
// modifier and the value range; the compiled call passes no default mask, and the remaining
// arguments (enabled flag, steps or finish callback, colours) are its placeholders for the
// slider's defaults, so those are used.
package Z

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import c0.q_2
import q0.r_2

object R3_2 {
    @JvmStatic
    fun a(
        value: Float,
        onValueChange: Function1<*, *>,
        modifier: r_2?,
        enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>,
        second: Any?,
        third: Any?,
        composer: q_2,
        changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val onChange = onValueChange as (Float) -> Unit
        val body: @Composable () -> Unit = {
            Slider(value = value, onValueChange = onChange, modifier = modifier?.modifier ?: Modifier, valueRange = valueRange)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
