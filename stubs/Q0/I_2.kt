// Stand-in for Compose's LayoutNodeDrawScope (obfuscated Q0.I_2; the real class is internal): wraps
// the real ContentDrawScope it hands every call to. b is drawContent; e is its canvas draw scope,
// whose d() is the size being drawn.
package Q0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class I_2(@JvmField val scope: ContentDrawScope) : ContentDrawScope by scope {
    @JvmField
    val e: CanvasScope = CanvasScope()

    fun b() = drawContent()

    inner class CanvasScope {
        fun d(): Size = size
    }
}
