// Stand-in for material3's MaterialTheme (obfuscated Z.t0_2): the current colour scheme and
// typography.
package Z

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import c0.q_2

object t0_2 {
    /** MaterialTheme.colorScheme */
    @JvmStatic
    fun a(composer: q_2): a0_2 {
        var scheme: ColorScheme? = null
        val body: @Composable () -> Unit = { scheme = MaterialTheme.colorScheme }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        // Unlike MaterialTheme.colorScheme, which gives the ColorScheme itself, this stub returns
        // it wrapped in an a0_2.
        return a0_2(scheme!!)
    }

    /** MaterialTheme.typography */
    @JvmStatic
    fun b(composer: q_2): O4_2 {
        var typography: Typography? = null
        val body: @Composable () -> Unit = { typography = MaterialTheme.typography }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return O4_2(typography!!)
    }
}
