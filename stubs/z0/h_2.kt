// Stand-in for Compose's Fill draw style (obfuscated z0.h_2): a is the real Fill.
package z0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object h_2 {
    @JvmField val a: DrawStyle = Fill
}
