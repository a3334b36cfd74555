// Stand-in for Compose's Placeable.PlacementScope (obfuscated O0.g0_2): wraps the real scope. j places a
// placeable relative to the layout direction, g places it with a z-index (in the motion frame of
// reference while e is set), and c(key, default) reads a position the layout was given under key, or
// default when it has none.
package O0

import androidx.compose.ui.layout.Placeable

class g0_2(@JvmField val scope: Placeable.PlacementScope, private val positions: Map<Any?, Float> = emptyMap()) {
    @JvmField var e: Boolean = false

    fun c(key: Any?, default: Float): Float = positions[key] ?: default

    fun g(placeable: Placeable, x: Int, y: Int, zIndex: Float) {
        with(scope) {
            if (e) withMotionFrameOfReferencePlacement { placeable.place(x, y, zIndex) } else placeable.place(x, y, zIndex)
        }
    }

    companion object {
        @JvmStatic
        fun j(scope: g0_2, placeable: Placeable, x: Int, y: Int) {
            with(scope.scope) { placeable.placeRelative(x, y) }
        }
    }
}
