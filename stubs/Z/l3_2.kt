// Stand-in for material3's ExposedDropdownMenuDefaults (obfuscated Z.l3_2): a is the object, whose b
// is TrailingIcon(expanded, modifier), called in compiled form; a null modifier takes the default.
package Z

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import c0.q_2
import q0.r_2

class l3_2 private constructor() {
    @OptIn(ExperimentalMaterial3Api::class)
    fun b(expanded: Boolean, modifier: r_2?, composer: q_2, changed: Int) {
        val body: @Composable () -> Unit = {
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded, modifier = modifier?.modifier ?: Modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer.real, 0)
    }

    companion object {
        @JvmField val a = l3_2()
    }
}
