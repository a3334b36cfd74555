/*
 * Describes one bottom bar button; selectedRoute falls back to route when omitted.
 */
package app.ui.screens

data class BottomBarSpec(
    val label: String,
    val route: String,
    val icon: AppIcon,
    val selectedRoute: String = route
)
