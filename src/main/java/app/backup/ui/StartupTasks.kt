/*
 * The start-up work that checkCrashReports continues with once no crash report waits: after an
 * upgrade the leftover update package goes (BackupStore.prepare), and pre-migration snapshots past
 * their keep are pruned.
 */
package app.backup.ui

import android.content.Context
import app.backup2.BackupStore
import app.backup2.DatabaseBackupManager
import app.backup2.UpdatePreferences
import com.ellevel.app.App

internal suspend fun runStartupTasks(context: Context) {
    if (UpdatePreferences.isJustUpgraded(context)) {
        BackupStore.prepare(context)
    }
    DatabaseBackupManager.pruneOldSnapshots(context.applicationContext as App)
}
