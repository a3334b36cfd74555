/*
 * The settings page's theme picker (FamilyPickerDialog). Each choice is reported to the page (the
 * family by name), whose setters come from the app's root; ThemePreferences is where those setters
 * store it: the app's preferences under MainActivity's theme keys (the mode as its number, the
 * family by its enum name), where the root reads the theme from.
 */
package app.theme

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.edit
import app.data.AppDatabaseAccess
import com.example.ellevel.MainActivity

@Composable
fun ThemeSettingsDialog(
    family: BackupMode,
    mode: Int,
    onSelectFamily: (String) -> Unit,
    onSetThemeMode: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    FamilyPickerDialog(family, mode, { picked -> onSelectFamily(picked.name) }, onSetThemeMode, onDismiss)
}

/** Writes the theme choices where the app's root reads them (MainActivity's theme keys). */
object ThemePreferences {
    suspend fun setMode(context: Context, mode: Int) {
        val activity = context.mainActivity() ?: return
        AppDatabaseAccess.preferences(context).edit { it[activity.themeModeKey] = mode }
    }

    suspend fun setFamily(context: Context, family: BackupMode) {
        val activity = context.mainActivity() ?: return
        AppDatabaseAccess.preferences(context).edit { it[activity.themeFamilyKey] = family.name }
    }

    /** The MainActivity this context belongs to, or null outside it. */
    private tailrec fun Context.mainActivity(): MainActivity? =
        when (this) {
            is MainActivity -> this
            is ContextWrapper -> baseContext.mainActivity()
            else -> null
        }
}
