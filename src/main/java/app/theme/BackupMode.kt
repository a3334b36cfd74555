/*
 * The colour families the app can be themed with. The chosen one is stored by name under
 * MainActivity.themeFamilyKey; familySchemes gives each its light and dark scheme.
 */
package app.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

enum class BackupMode(val displayName: String) {
    Local("Local"),
    Ocean("Ocean"),
    Forest("Forest");

    /** The short name the settings rows show. */
    val label: String get() = displayName

    companion object {
        /** The stored name's family, or the first one for a missing or unknown name. */
        fun fromName(name: String?): BackupMode = entries.firstOrNull { it.name == name } ?: Local
    }
}

/** Every family's scheme pair; each BackupMode needs an entry. */
val familySchemes: Map<BackupMode, ThemeSchemes> = mapOf(
    BackupMode.Local to ThemeSchemes(
        lightColorScheme(primary = Color(0xFF6750A4), secondaryContainer = Color(0xFFE8DEF8), tertiaryContainer = Color(0xFFFFD8E4)),
        darkColorScheme(primary = Color(0xFFD0BCFF), secondaryContainer = Color(0xFF4A4458), tertiaryContainer = Color(0xFF633B48)),
    ),
    BackupMode.Ocean to ThemeSchemes(
        lightColorScheme(primary = Color(0xFF00639B), secondaryContainer = Color(0xFFCFE5FF), tertiaryContainer = Color(0xFFC2E8FF)),
        darkColorScheme(primary = Color(0xFF93CCFF), secondaryContainer = Color(0xFF1E4A6B), tertiaryContainer = Color(0xFF004C69)),
    ),
    BackupMode.Forest to ThemeSchemes(
        lightColorScheme(primary = Color(0xFF2E6B30), secondaryContainer = Color(0xFFD2E8CF), tertiaryContainer = Color(0xFFBCEBEF)),
        darkColorScheme(primary = Color(0xFF94D890), secondaryContainer = Color(0xFF3A4B39), tertiaryContainer = Color(0xFF1F4E52)),
    ),
)
