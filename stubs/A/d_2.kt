// Stand-in for Compose's WindowInsetsHolder.Companion (obfuscated A.d_2): e is current(), the
// window's insets as seen from composer's composition.
package A

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import c0.q_2

object d_2 {
    @JvmStatic
    fun e(composer: q_2): e1_2 {
        var insets: WindowInsets? = null
        val body: @Composable () -> Unit = { insets = WindowInsets.systemBars }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return e1_2(b_2(insets!!))
    }
}
