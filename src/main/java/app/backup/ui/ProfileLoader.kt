/*
 * A preferences edit chosen by kind that stores the auto-backup switch
 * (prefs.AppDatabaseAccess.SCHEDULED_BACKUP_ENABLED): kind 0 from the backup screen, kind 1 from
 * the settings (whose caller then reschedules the daily backup).
 */
package app.backup.ui

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import prefs.AppDatabaseAccess

class ProfileLoader(
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppDatabaseAccess.SCHEDULED_BACKUP_ENABLED] = enabled
    }
}
