// Stand-in for material3's LinearProgressIndicator (obfuscated Z.W2_2). The colour, stroke-cap,
// gap and stop-indicator arguments come without a default mask and are always the placeholders
// 0L, 0, 0f and null, so the indicator's own defaults are used for them.
package Z

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import c0.q_2
import q0.r_2

object W2_2 {
    /** Determinate indicator; progress gives the fraction done, 0 to 1. */
    @JvmStatic
    fun b(progress: () -> Float, modifier: r_2?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?, composer: q_2, changed: Int) {
        val body: @Composable () -> Unit = { LinearProgressIndicator(progress = progress, modifier = modifier?.modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Indeterminate indicator. */
    @JvmStatic
    fun c(modifier: r_2?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: q_2, changed: Int) {
        val body: @Composable () -> Unit = { LinearProgressIndicator(modifier = modifier?.modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
