// Stand-in for a compiled one-argument lambda over a state (obfuscated N.j_2) whose kind picks what
// it does: kind 3 stores the layout coordinates it is given (an anchor's place, as
// onGloballyPositioned reports it) in the state.
package N

import androidx.compose.ui.layout.LayoutCoordinates

class j_2(private val state: c0.X<*>, private val kind: Int) : y4.k_2<LayoutCoordinates, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coordinates: LayoutCoordinates) {
        when (kind) {
            3 -> (state as c0.X<LayoutCoordinates?>).value = coordinates
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
