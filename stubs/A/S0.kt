// Stand-in for Compose's foundation.layout SizeKt (obfuscated A.S0): b is defaultMinSize and o sizeIn
// with a default mask; the rest as each member says.
package A

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import q0.r_2

object S0 {
    /** Modifier.fillMaxSize(), as its fill element (A.M_2) */
    @JvmField val c = M_2(Modifier.fillMaxSize())

    /** Modifier.height(height.dp) */
    @JvmStatic
    fun f(modifier: r_2, height: Float): r_2 = r_2(modifier.modifier.height(height.dp))

    /** Modifier.size(width.dp, height.dp) */
    @JvmStatic
    fun m(modifier: r_2, width: Float, height: Float): r_2 = r_2(modifier.modifier.size(width.dp, height.dp))

    /** Modifier.size(size.dp) */
    @JvmStatic
    fun l(modifier: r_2, size: Float): r_2 = r_2(modifier.modifier.size(size.dp))

    /** Modifier.fillMaxWidth(fraction) */
    @JvmStatic
    fun d(modifier: r_2, fraction: Float): r_2 = r_2(modifier.modifier.fillMaxWidth(fraction))

    /** Modifier.width(width.dp) */
    @JvmStatic
    fun p(modifier: r_2, width: Float): r_2 = r_2(modifier.modifier.width(width.dp))

    /** Modifier.defaultMinSize(minWidth.dp, minHeight.dp) */
    @JvmStatic
    fun a(modifier: r_2, minWidth: Float, minHeight: Float): r_2 = r_2(modifier.modifier.defaultMinSize(minWidth.dp, minHeight.dp))

    /** Modifier.defaultMinSize(minWidth.dp, minHeight.dp); mask bit 0 or 1 leaves that one unspecified. */
    @JvmStatic
    fun b(modifier: r_2, minWidth: Float, minHeight: Float, mask: Int): r_2 = r_2(
        modifier.modifier.defaultMinSize(
            if (mask and 1 != 0) Dp.Unspecified else minWidth.dp,
            if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
        )
    )

    /**
     * Modifier.sizeIn(minWidth, minHeight, maxWidth) as the compiled call passes them; its mask
     * follows sizeIn's (minWidth, minHeight, maxWidth, maxHeight), a set bit leaving that one
     * unspecified (the max height always is).
     */
    @JvmStatic
    fun o(modifier: r_2, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): r_2 = r_2(
        modifier.modifier.sizeIn(
            if (mask and 1 != 0) Dp.Unspecified else minWidth.dp,
            if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
            if (mask and 4 != 0) Dp.Unspecified else maxWidth.dp,
            Dp.Unspecified,
        )
    )
}
