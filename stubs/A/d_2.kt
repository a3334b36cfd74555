// Stand-in for Compose's WindowInsetsHolder.Companion (obfuscated A.d_2): e is current(), the
// window's insets as seen from composer's composition (system bars, status bars, safe drawing).
package A

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import c0.q_2

object d_2 {
    @JvmStatic
    fun e(composer: q_2): e1_2 {
        var insets: WindowInsets? = null
        var statusBars: WindowInsets? = null
        var safeDrawing: WindowInsets? = null
        val body: @Composable () -> Unit = {
            insets = WindowInsets.systemBars
            statusBars = WindowInsets.statusBars
            safeDrawing = WindowInsets.safeDrawing
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return e1_2(b_2(insets!!), b_2(statusBars!!), b_2(safeDrawing!!))
    }
}
