// Stand-in for Compose's Density (obfuscated n1.c_2): the real density; X is Dp.toPx for a size in dp.
package n1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class c_2(private val real: Density) : Density by real {
    fun X(dp: Float): Float = dp.dp.toPx()
}
