/*
 * One enabled button as the dashboard packs it onto pages: its id, label, icon and route, its
 * width and height in grid cells, and its saved position, which orders the packing.
 */
package app.dashboard2

import androidx.compose.ui.graphics.vector.ImageVector

data class TileItem(
    val id: String,
    val label: String,
    val icon: ImageVector?,
    val route: String,
    val width: Int,
    val height: Int,
    val position: Int,
)
