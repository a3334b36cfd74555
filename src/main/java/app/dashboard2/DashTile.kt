package app.dashboard2

import account.AccountInfo
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Describes a dashboard tile: its route builder, a permission check against the account, and the
 * size strings it offers.
 */
data class DashTile(
    val id: String = "customers",
    val label: String = "Customers",
    val icon: ImageVector,
    val route: (String) -> String,
    val allowed: (AccountInfo) -> Boolean,
    val sizes: List<String> = listOf("1x1"),
    val description: String = "Shortcut"
) {
    /**
     * A tile known by its id, route and permission check alone (PageRegistry's home tile): its id
     * is its label, under the home icon.
     */
    constructor(id: String, route: (String) -> String, allowed: (AccountInfo) -> Boolean) :
        this(id, id.replaceFirstChar { it.uppercase() }, Icons.Filled.Home, route, allowed)
}
