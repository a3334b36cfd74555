/*
 * A button for the top bar's leading slot: the icon it shows, the icon's description, and what a
 * tap does.
 */
package app.ui.screens

class NavigationButton(
    val icon: D0.f_2,
    val contentDescription: String?,
    val onClick: () -> Unit
)
