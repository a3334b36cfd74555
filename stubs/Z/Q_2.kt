// Stand-in for material3's Checkbox (obfuscated Z.Q_2): a is Checkbox(checked, onCheckedChange,
// modifier, enabled, colors); a null modifier or colors takes the default.
package Z

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import c0.q_2
import q0.r_2

object Q_2 {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: r_2?, enabled: Boolean, colors: Any?, composer: q_2, changed: Int) {
        val body: @Composable () -> Unit = {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = modifier?.modifier ?: Modifier,
                enabled = enabled,
                colors = colors as CheckboxColors? ?: CheckboxDefaults.colors(),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
