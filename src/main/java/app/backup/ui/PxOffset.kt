/*
 * An offset block for Modifier.offset (A.e_2.t) over a distance in pixels worked out beforehand:
 * kind 1, the one CardLayout builds for its edge handle, moves the content down by px, rounded to
 * whole pixels.
 */
package app.backup.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class PxOffset(val kind: Int, val px: Float) : y4.k_2<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset = IntOffset(0, px.roundToInt())
}
