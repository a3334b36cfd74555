/*
 * One dashboard button as the dashboard shows it: the stored row of the account (position, enabled
 * flag, page, cell and size) together with its tile's label, icon and route.
 */
package model

import androidx.compose.ui.graphics.vector.ImageVector
import app.dashboard2.DashTiles
import room.dashboard.DashboardButtonEntity

/** column and row of -1 leave the button's cell open. */
data class DashboardButton(
    val id: String,
    val label: String,
    val icon: ImageVector?,
    val route: String,
    val enabled: Boolean,
    val position: Int,
    val page: Int,
    val column: Int,
    val row: Int,
    val size: String,
)

/** A row whose button id no tile has keeps the id as its label and route, and has no icon. */
fun DashboardButtonEntity.toDashboardButton(): DashboardButton {
    val tile = DashTiles.find(buttonId)
    return DashboardButton(
        id = buttonId,
        label = tile?.label ?: buttonId,
        icon = tile?.icon,
        route = tile?.route?.invoke(accountId) ?: buttonId,
        enabled = enabled,
        position = position,
        page = page,
        column = col,
        row = row,
        size = size,
    )
}
