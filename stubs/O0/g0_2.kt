// Stand-in for Compose's Placeable.PlacementScope (obfuscated O0.g0_2): wraps the real scope a
// placement block runs in and places through it. g is place(x, y, zIndex); the statics are the
// compiled default forms: j placeRelative(x, y), m placeRelativeWithLayer(x, y), w
// placeWithLayer(x, y), i place(position packed in a Long); m0 is roundToPx of a dp value in the
// density of the measure scope that placement belongs to; e is the scope's motion-frame-of-reference
// flag (a placement made while it is set is in the motion frame of reference); c(key, default) reads a
// position the layout was given under key, or default when it has none.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package O0

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

class g0_2(
    @JvmField val scope: Placeable.PlacementScope,
    private val density: Density,
    private val positions: Map<Any?, Float> = emptyMap(),
) {
    /** A scope with the positions its layout was given, in a density of one pixel per dp. */
    constructor(scope: Placeable.PlacementScope, positions: Map<Any?, Float> = emptyMap()) : this(scope, Density(1f), positions)

    fun c(key: Any?, default: Float): Float = positions[key] ?: default

    fun g(placeable: Placeable, x: Int, y: Int, zIndex: Float) = with(scope) { placeable.place(x, y, zIndex) }

    fun m0(dp: Float): Int = with(density) { dp.dp.roundToPx() }

    var e: Boolean
        get() = scope.motionFrameOfReferencePlacement
        set(value) {
            scope.motionFrameOfReferencePlacement = value
        }

    companion object {
        @JvmStatic
        fun j(scope: g0_2, placeable: Placeable, x: Int, y: Int) = with(scope.scope) { placeable.placeRelative(x, y) }

        @JvmStatic
        fun m(scope: g0_2, placeable: Placeable, x: Int, y: Int) = with(scope.scope) { placeable.placeRelativeWithLayer(x, y) }

        @JvmStatic
        fun w(scope: g0_2, placeable: Placeable, x: Int, y: Int, layerBlock: Any?, mask: Int) =
            with(scope.scope) { placeable.placeWithLayer(x, y) }

        @JvmStatic
        fun i(scope: g0_2, placeable: Placeable, position: Long) =
            with(scope.scope) { placeable.place(IntOffset((position shr 32).toInt(), position.toInt())) }
    }
}
