// Stand-in for Compose's GraphicsLayerModifierKt (obfuscated x0.A_2): o is Modifier.graphicsLayer
// with a scale, alpha and translation; the default mask leaves the other layer settings at their
// defaults; n is Modifier.graphicsLayer with a block.
package x0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import q0.r_2

object A_2 {
    @JvmStatic
    fun o(modifier: r_2, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Any?, mask: Int): r_2 =
        r_2(modifier.modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = alpha, translationX = translationX))

    /** Modifier.graphicsLayer(block): layer settings worked out by block at draw time. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(modifier: r_2, block: Function1<*, *>): r_2 = r_2(modifier.modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit))
}
