// Stand-in for Compose's foundation.layout SizeKt (obfuscated A.S0).
package A

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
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
}
