// Stand-in for material3's Switch (obfuscated Z.q4_2): a, with the arguments the compiled call
// passes (checked, onCheckedChange, modifier, enabled, colors). Its default mask follows the real
// function's parameters (checked, onCheckedChange, modifier, thumbContent, enabled, colors,
// interactionSource); a set bit, or a null argument, takes the default.
package Z

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import c0.q_2
import q0.r_2

object q4_2 {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: (Any?) -> Any?, modifier: r_2?, enabled: Boolean, colors: Any?, composer: q_2, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            Switch(
                checked = checked,
                onCheckedChange = { onCheckedChange(it) },
                modifier = if (default and 4 != 0 || modifier == null) Modifier else modifier.modifier,
                enabled = if (default and 16 != 0) true else enabled,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
