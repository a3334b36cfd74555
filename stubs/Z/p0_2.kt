// Stand-in for a material3 graphics-layer block (obfuscated Z.p0_2) whose kind picks what it sets:
// kind 1 sets the layer's alpha to the float state's value (a navigation bar indicator fading in as
// its animation progresses).
package Z

import androidx.compose.ui.graphics.GraphicsLayerScope
import c0.T0

class p0_2(private val state: T0<*>, private val kind: Int) : y4.k_2<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
        when (kind) {
            1 -> layer.alpha = state.value as Float
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
