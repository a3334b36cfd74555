/*
 * The tiles the dashboard offers, one for each button id the default layouts place
 * (app.dashboard.DashboardHolder.defaultButtons), each offering its default size besides a single
 * cell. A tile opens the route of the screen that does its job; a job with no screen yet opens the
 * coming-soon page under its id. Every account may use every tile.
 */
package app.dashboard2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.material.icons.filled.ContentCut
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Feedback
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Store
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material.icons.filled.Widgets
import androidx.compose.ui.graphics.vector.ImageVector

object DashTiles {
    val all: List<DashTile> = listOf(
        tile("schedule", "Schedule", Icons.Filled.DateRange, listOf("1x1", "2x2", "4x2")),
        tile("needsYou", "Needs you", Icons.Filled.AttachMoney, listOf("1x1", "2x2")),
        DashTile("customers", "Customers", Icons.Filled.People, { "customers" }, { true }),
        tile("timeClock", "Time clock", Icons.Filled.Timer, listOf("1x1", "2x2")),
        tile("cutList", "Cut list", Icons.Filled.ContentCut),
        tile("commonMaterials", "Common materials", Icons.Filled.Widgets),
        tile("stores", "Stores", Icons.Filled.Store),
        tile("inventory", "Inventory", Icons.Filled.Inventory),
        tile("feedback", "Feedback", Icons.Filled.Feedback),
        tile("help", "Help", Icons.AutoMirrored.Filled.HelpOutline),
    )

    /** The tile with this id, or null. */
    fun find(id: String): DashTile? = all.firstOrNull { it.id == id }

    /** A tile whose screen is not there yet: it opens "settings/coming-soon/{id}". */
    private fun tile(id: String, label: String, icon: ImageVector, sizes: List<String> = listOf("1x1")) =
        DashTile(id, label, icon, { "settings/coming-soon/$id" }, { true }, sizes)
}
