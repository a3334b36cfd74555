// Stand-in for Compose's foundation ScrollKt, BackgroundKt and ClickableKt (obfuscated u.n_2):
// verticalScroll, rememberScrollState, background and clickable (k with a label, i with an interaction
// source and indication).
package u

import androidx.compose.foundation.Indication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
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

    /**
     * Modifier.clickable(interactionSource, indication, enabled, onClickLabel, onClick = onClick) with
     * no role; bit 2 of mask leaves enabled at its default true, bit 3 onClickLabel at its default null.
     */
    @JvmStatic
    fun i(modifier: r_2, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
          onClickLabel: String?, onClick: () -> Any?, mask: Int): r_2 =
        r_2(
            modifier.modifier.clickable(
                interactionSource, indication,
                enabled = if (mask and 4 != 0) true else enabled,
                onClickLabel = if (mask and 8 != 0) null else onClickLabel,
            ) { onClick() }
        )
}
