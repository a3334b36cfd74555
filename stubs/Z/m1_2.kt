// Stand-in for material3's Icon for an ImageVector (obfuscated Z.m1_2), given as its stand-in (D0.f_2)
// or as the real vector (a DashTile's icon). Bits of the default mask
// follow Icon's parameters (imageVector, contentDescription, modifier, tint); a set bit, or a null
// modifier, takes the default.
package Z

import D0.f_2
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import c0.q_2
import q0.r_2

object m1_2 {
    @JvmStatic
    fun b(imageVector: Any, contentDescription: String?, modifier: r_2?, tint: Long, composer: q_2, changed: Int, default: Int) {
        val iconModifier = if (default and 4 != 0 || modifier == null) Modifier else modifier.modifier
        val body: @Composable () -> Unit = {
            Icon(
                imageVector = if (imageVector is f_2) imageVector.vector else imageVector as ImageVector,
                contentDescription = contentDescription,
                modifier = iconModifier,
                tint = if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
