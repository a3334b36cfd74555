// Stand-in for Compose's layout modifiers (obfuscated O0.z_2): l is Modifier.layoutId, m
// Modifier.onGloballyPositioned, n Modifier.onSizeChanged, whose callback gets the new size as an
// n1.l_2.
package O0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import q0.r_2

object z_2 {
    @JvmStatic
    fun l(modifier: r_2, layoutId: Any): r_2 = r_2(modifier.modifier.layoutId(layoutId))

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(modifier: r_2, onPositioned: y4.k_2<*, *>): r_2 =
        r_2(modifier.modifier.onGloballyPositioned { (onPositioned as (LayoutCoordinates) -> Any?).invoke(it) })

    @JvmStatic
    fun n(modifier: r_2, onSizeChanged: y4.k_2<Any?, *>): r_2 =
        r_2(modifier.modifier.onSizeChanged { onSizeChanged(n1.l_2((it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL))) })
}
