/*
 * The suspend body that SettingsActions launches for a String value: kind 3 (the settings' theme
 * family picker) stores the family of that name where the app's root reads it (ThemePreferences).
 */
package app.backup.ui

import android.content.Context
import app.theme.BackupMode
import app.theme.ThemePreferences
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class IdActionCoroutine(
    private val context: Context,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 3 is the only kind SettingsActions builds: id is a BackupMode name.
        ThemePreferences.setFamily(context, BackupMode.fromName(id))
    }
}
