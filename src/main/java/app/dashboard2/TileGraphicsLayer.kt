/*
 * Sets a tile's graphics layer when it is drawn. A pressed tile scales to 105% with shadow
 * elevation 18 and drops to half alpha while highlightState is true. Otherwise rotationZ takes
 * rotationState's value, only when wiggleEnabled.
 */
package app.dashboard2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Graphics layer block for tiles (applies press/drag visuals).
 */
class TileGraphicsLayer(
    private val pressed: Boolean,
    private val wiggleEnabled: Boolean,
    private val highlightState: State<Boolean>,
    private val rotationState: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        if (pressed) {
            graphicsLayer.scaleX = 1.05f
            graphicsLayer.scaleY = 1.05f
            graphicsLayer.shadowElevation = 18f
            graphicsLayer.alpha = if (highlightState.value) 0.5f else 1f
        } else if (wiggleEnabled) {
            graphicsLayer.rotationZ = rotationState.value
        }
    }
}
