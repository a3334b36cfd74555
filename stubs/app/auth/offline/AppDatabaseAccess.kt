// Stand-in for the Google Drive backup settings (the Drive sign-in that offers them is an outside service, not rebuilt here): observe() gives them; autoBackupEnabled is the app's auto-backup switch (prefs.AppDatabaseAccess.SCHEDULED_BACKUP_ENABLED, a missing value reads as on).
package app.auth.offline

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppDatabaseAccess private constructor(private val context: Context) {
    class Settings(val autoBackupEnabled: Boolean)

    fun observe(): Flow<Settings> =
        prefs.AppDatabaseAccess.get(context).preferences().map { Settings(autoBackupEnabled = it.scheduledBackupEnabled) }

    companion object {
        fun get(context: Context): AppDatabaseAccess = AppDatabaseAccess(context.applicationContext)
    }
}
