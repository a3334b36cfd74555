/*
 * The tile grid's measures in dp, under the names the boards use: a row is rowHeight high, and
 * rows and columns are set apart by smallSpacing and defaultSpacing (DashboardSections).
 */
package app.dashboard2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val TileHeight: Dp get() = rowHeight.dp
val TileRowGap: Dp get() = smallSpacing.dp
val TileColumnGap: Dp get() = defaultSpacing.dp
