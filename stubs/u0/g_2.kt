// Stand-in for Compose's ClipKt (obfuscated u0.g_2): b is Modifier.clip(shape) after modifier.
package u0

import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import q0.r_2

object g_2 {
    @JvmStatic
    fun b(modifier: r_2, shape: Shape): r_2 = r_2(modifier.modifier.clip(shape))
}
