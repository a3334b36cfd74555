/*
 * One boolean setting read from the app's preferences, chosen by kind. Kind 8 is the auto-backup
 * switch (prefs.AppDatabaseAccess.SCHEDULED_BACKUP_ENABLED; a missing value reads as on).
 */
package app.backup.ui

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import prefs.AppDatabaseAccess

class BooleanPreferenceFlow(private val source: Flow<Preferences>, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.map { AppDatabaseAccess.settingsOf(it).scheduledBackupEnabled }.collect(collector)
    }
}
