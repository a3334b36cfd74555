/*
 * Sizes shared by the theme's items: iconSpec is the size of a colour family's icon.
 */
package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ThemeDefaults {
    val iconSpec: Dp = 24.dp
}
