// Stand-in for Compose's ClipKt and DrawModifierKt (obfuscated u0.g_2): b is Modifier.clip(shape)
// after modifier, f Modifier.drawWithContent(block), the block taking the ContentDrawScope.
package u0

import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Shape
import q0.r_2

object g_2 {
    @JvmStatic
    fun b(modifier: r_2, shape: Shape): r_2 = r_2(modifier.modifier.clip(shape))

    @JvmStatic
    fun f(modifier: r_2, block: (Any?) -> Any?): r_2 = r_2(modifier.modifier.drawWithContent { block(this) })
}
