/*
 * A tile's click over the size callback, the tile and one of its sizes, kept as one object in the
 * composer; kind picks what the click does. Kind 3 hands the tile and the size to the callback.
 */
package app.tiles

import app.dashboard2.DashTile

class TileSizeAction(
    private val onSelect: y4.n_2<*, *, *>,
    private val tile: DashTile,
    private val size: String,
    private val kind: Int,
) : y4.a_2<h4.G_2> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            3 -> (onSelect as (DashTile, String) -> Any?).invoke(tile, size)
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
