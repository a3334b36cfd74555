/*
 * Holds one colour family's light and dark schemes as a pair.
 */
package app.theme

import androidx.compose.material3.ColorScheme

data class ThemeSchemes(val light: ColorScheme, val dark: ColorScheme)
