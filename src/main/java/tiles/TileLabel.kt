/*
 * A dashboard tile's caption (UpdateUiLambda's kind 8): the tile's label, with the size it is shown
 * at when the tile offers more than one.
 */
package tiles

import app.dashboard2.DashTile

fun tileLabel(tile: DashTile, size: String): String =
    if (tile.sizes.size > 1) "${tile.label} ($size)" else tile.label
