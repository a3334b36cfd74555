/*
 * Holds one colour family's light and dark schemes as a pair.
 */
package app.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.vector.ImageVector

data class ThemeSchemes(val light: ColorScheme, val dark: ColorScheme) {
    companion object {
        /** Each colour family's icon, plain and (when the family is chosen) selected. */
        val schemes: Map<BackupMode, FamilyIcons> = BackupMode.entries.associateWith { FamilyIcons(Icons.Outlined.Palette, Icons.Filled.Palette) }
    }
}

/** A colour family's icon when not chosen (icon) and when chosen (selectedIcon). */
data class FamilyIcons(val icon: ImageVector, val selectedIcon: ImageVector)
