// Stand-in for Compose's GraphicsLayerScope (obfuscated x0.L_2): the real interface. m sets its
// shape and f its clip, brought in by import.
package x0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape

typealias L_2 = GraphicsLayerScope

fun GraphicsLayerScope.m(shape: Shape) {
    this.shape = shape
}

fun GraphicsLayerScope.f(clip: Boolean) {
    this.clip = clip
}
