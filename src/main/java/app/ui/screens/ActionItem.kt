/*
 * A fixed drawer destination: its title, route and icon.
 */
package app.ui.screens

data class ActionItem(val title: String, val route: String, val icon: AppIcon)
