// Stand-in for Compose's foundation ScrollKt, BackgroundKt and ClickableKt (obfuscated u.n_2):
// verticalScroll, rememberScrollState, background and clickable.
package u

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import c0.q_2
import q0.r_2

object n_2 {
    /**
     * Modifier.verticalScroll(state, enabled); bit 1 of mask leaves enabled at its default true, and
     * fling behaviour and reverse scrolling stay at their defaults.
     */
    @JvmStatic
    fun u(modifier: r_2, state: y0_2, enabled: Boolean, mask: Int): r_2 =
        r_2(modifier.modifier.verticalScroll(state.state, enabled = if (mask and 2 != 0) true else enabled))

    /** rememberScrollState() in composer's composition. */
    @JvmStatic
    fun q(composer: q_2): y0_2 {
        var state: ScrollState? = null
        val body: @Composable () -> Unit = { state = rememberScrollState() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return y0_2(state!!)
    }

    /** Modifier.background(color, shape) for a packed colour. */
    @JvmStatic
    fun f(modifier: r_2, color: Long, shape: Shape): r_2 = r_2(modifier.modifier.background(Color(color.toULong()), shape))

    /** Modifier.clickable(onClickLabel, onClick = onClick), enabled and with no role. */
    @JvmStatic
    fun k(modifier: r_2, onClickLabel: String?, onClick: () -> Unit): r_2 =
        r_2(modifier.modifier.clickable(onClickLabel = onClickLabel, onClick = onClick))
}
