// Stand-in for Compose's foundation ScrollKt (obfuscated u.n_2): verticalScroll.
package u

import androidx.compose.foundation.verticalScroll
import q0.r_2

object n_2 {
    /**
     * Modifier.verticalScroll(state, enabled); bit 1 of mask leaves enabled at its default true, and
     * fling behaviour and reverse scrolling stay at their defaults.
     */
    @JvmStatic
    fun u(modifier: r_2, state: y0_2, enabled: Boolean, mask: Int): r_2 =
        r_2(modifier.modifier.verticalScroll(state.state, enabled = if (mask and 2 != 0) true else enabled))
}
