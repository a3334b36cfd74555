/*
 * A tile placed on the dashboard grid (app.dashboard2.PlacedTile) under the name the drag handling
 * uses; its id is the tile's key.
 */
package app.ui.grid

import app.dashboard2.PlacedTile

typealias GridItem = PlacedTile

/** The tile's key, which identifies it on the grid. */
val PlacedTile.id: String get() = key
