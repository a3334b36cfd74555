/*
 * The app's preferences (app.data.AppDatabaseAccess's one DataStore) as the backup gate and the
 * daily backup's scheduler read them: the stored account id (the account of the sign-in stored on
 * this phone, OfflineIdentityManager) and the auto-backup switch. The switch has one key,
 * SCHEDULED_BACKUP_ENABLED; a missing value reads as on.
 */
package prefs

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.auth.offline.OfflineIdentityManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppDatabaseAccess private constructor(private val context: Context) {
    class Settings(val accountId: String?, val scheduledBackupEnabled: Boolean)

    fun preferences(): Flow<Settings> = context.dataStore.data.map { settingsOf(it) }

    companion object {
        val SCHEDULED_BACKUP_ENABLED: Preferences.Key<Boolean> = booleanPreferencesKey("scheduled_backup_enabled")

        fun get(context: Context): AppDatabaseAccess = AppDatabaseAccess(context.applicationContext)

        fun settingsOf(preferences: Preferences): Settings =
            Settings(OfflineIdentityManager.getIdentity()?.accountId, preferences[SCHEDULED_BACKUP_ENABLED] ?: true)
    }
}
