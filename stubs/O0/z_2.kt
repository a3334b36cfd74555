// Stand-in for Compose's layout modifiers (obfuscated O0.z_2): l is Modifier.layoutId.
package O0

import androidx.compose.ui.layout.layoutId
import q0.r_2

object z_2 {
    @JvmStatic
    fun l(modifier: r_2, layoutId: Any): r_2 = r_2(modifier.modifier.layoutId(layoutId))
}
