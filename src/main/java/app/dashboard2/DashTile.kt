package app.dashboard2

import account.AccountInfo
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
)
