// Stand-in for Compose's foundation.layout padding, offset, Spacer, window insets modifiers and
// FlowRow (obfuscated A.e_2).
package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.ui.Alignment
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import c0.q_2
import q0.r_2

object e_2 {
    /** Modifier.padding(all.dp) */
    @JvmStatic
    fun x(modifier: r_2, all: Float): r_2 = r_2(modifier.modifier.padding(all.dp))

    /**
     * Modifier.padding(horizontal, vertical); bit 0 of mask leaves horizontal at its default 0 and bit
     * 1 vertical.
     */
    @JvmStatic
    fun z(modifier: r_2, horizontal: Float, vertical: Float, mask: Int): r_2 =
        r_2(
            modifier.modifier.padding(
                horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
                vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
            )
        )

    /** Modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp). */
    @JvmStatic
    fun y(modifier: r_2, horizontal: Float, vertical: Float): r_2 =
        r_2(modifier.modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp))

    /**
     * Modifier.padding(horizontal = horizontal.dp), vertical padding at its default 0; bit 0 of mask
     * leaves horizontal at its default 0 too.
     */
    @JvmStatic
    fun y(modifier: r_2, horizontal: Float, mask: Int): r_2 =
        r_2(modifier.modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp))

    /**
     * Modifier.padding(start, top, end, bottom); bits 0 to 3 of mask leave start, top, end and bottom at
     * their default 0.
     */
    @JvmStatic
    fun B(modifier: r_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): r_2 =
        r_2(
            modifier.modifier.padding(
                start = if (mask and 1 != 0) 0.dp else start.dp,
                top = if (mask and 2 != 0) 0.dp else top.dp,
                end = if (mask and 4 != 0) 0.dp else end.dp,
                bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
            )
        )

    /** The same padding with a whole-number bottom. */
    @JvmStatic
    fun B(modifier: r_2, start: Float, top: Float, end: Float, bottom: Int, mask: Int): r_2 =
        B(modifier, start, top, end, bottom.toFloat(), mask)

    /** Spacer(modifier) */
    @JvmStatic
    fun g(composer: q_2, modifier: r_2) {
        val body: @Composable () -> Unit = { Spacer(modifier.modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Modifier.offset(x.dp, y.dp) */
    @JvmStatic
    fun u(modifier: r_2, x: Float, y: Float): r_2 = r_2(modifier.modifier.offset(x.dp, y.dp))

    /** Modifier.offset { offset(this) }: an offset worked out from the density at layout time. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(offset: Function1<*, *>): r_2 = r_2(Modifier.offset(offset as Density.() -> IntOffset))

    /** The vertical sides (WindowInsetsSides.Vertical), for limiting insets to top and bottom. */
    val i: WindowInsetsSides get() = WindowInsetsSides.Vertical

    /** Modifier.windowInsetsTopHeight(insets): as high as the insets' top. */
    @JvmStatic
    fun G(insets: b_2): r_2 = r_2(Modifier.windowInsetsTopHeight(insets.insets))

    /** Modifier.windowInsetsPadding(insets) after modifier. */
    @JvmStatic
    fun H(modifier: r_2, insets: v0_2): r_2 = r_2(modifier.modifier.windowInsetsPadding(insets.insets))

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
     * maxItemsInEachRow, maxLines) { content }; a null argument, or 0 for the two counts, takes the
     * default. This Compose version's FlowRow has no itemVerticalAlignment, so only its default (null)
     * is taken. The content is the composable lambda inside the k0.d_2, given the row's scope.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun b(modifier: r_2?, horizontalArrangement: Arrangement.Horizontal?, verticalArrangement: Arrangement.Vertical?,
          itemVerticalAlignment: Alignment.Vertical?, maxItemsInEachRow: Int, maxLines: Int, content: k0.d_2,
          composer: q_2, changed: Int) {
        val body: @Composable () -> Unit = {
            FlowRow(
                modifier = modifier?.modifier ?: Modifier,
                horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
                verticalArrangement = verticalArrangement ?: Arrangement.Top,
                maxItemsInEachRow = if (maxItemsInEachRow == 0) Int.MAX_VALUE else maxItemsInEachRow,
                maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
            ) { content.invoke(this as FlowRowScope, currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Modifier.padding(padding) */
    @JvmStatic
    fun w(modifier: r_2, padding: D0_2): r_2 = r_2(modifier.modifier.padding(padding))

    /** PaddingValues(horizontal.dp, vertical.dp); bit 2 of the mask leaves vertical at 0. */
    @JvmStatic
    fun d(horizontal: Float, vertical: Float, mask: Int): D0_2 =
        PaddingValues(horizontal = horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)
}
