/*
 * A preferences edit chosen by kind. Kind 9 records a finished scheduled backup: its archive's
 * place, its row count and when it finished (LastBackupStore already holds the backup itself).
 */
package settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import backups.BackupRunResult

class RecordBackupEdit(private val result: BackupRunResult, private val kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        if (kind == 9) {
            preferences[LAST_SCHEDULED_BACKUP_AT] = System.currentTimeMillis()
            preferences[LAST_SCHEDULED_BACKUP_LOCATION] = result.location
            preferences[LAST_SCHEDULED_BACKUP_ROWS] = result.rowCount
        }
    }

    companion object {
        val LAST_SCHEDULED_BACKUP_AT = longPreferencesKey("last_scheduled_backup_at")
        val LAST_SCHEDULED_BACKUP_LOCATION = stringPreferencesKey("last_scheduled_backup_location")
        val LAST_SCHEDULED_BACKUP_ROWS = intPreferencesKey("last_scheduled_backup_rows")
    }
}
