// Stand-in for Compose's nested scroll modifier (obfuscated J0.e_2): a is Modifier.nestedScroll.
package J0

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import q0.r_2

object e_2 {
    @JvmStatic
    fun a(modifier: r_2, connection: NestedScrollConnection): r_2 = r_2(modifier.modifier.nestedScroll(connection))
}
