/*
 * A navigation entry as the bottom bar's compiled icon slot (UpdateTextLambda kind 0) reads it:
 * icons holds the entry's icon when selected and when not.
 */
package app.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector

class NavItem(@JvmField val icons: NavItemIcons)

class NavItemIcons(@JvmField val selected: ImageVector, @JvmField val unselected: ImageVector)
