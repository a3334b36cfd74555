/*
 * The settings page's theme picker (FamilyPickerDialog). Each choice is stored in the app's
 * preferences under MainActivity's theme keys (the mode as its number, the family by its enum name),
 * where the app's root reads the theme from, and then reported to the page: the family by name.
 */
package app.theme

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.edit
import app.data.AppDatabaseAccess
import com.example.ellevel.MainActivity
import kotlinx.coroutines.launch

@Composable
fun ThemeSettingsDialog(
    family: BackupMode,
    mode: Int,
    onSelectFamily: (String) -> Unit,
    onSetThemeMode: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    FamilyPickerDialog(
        family,
        mode,
        { picked ->
            scope.launch { ThemePreferences.setFamily(context, picked) }
            onSelectFamily(picked.name)
        },
        { picked ->
            scope.launch { ThemePreferences.setMode(context, picked) }
            onSetThemeMode(picked)
        },
        onDismiss,
    )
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
