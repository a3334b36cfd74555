/*
 * Three suspend helpers that work on app storage. The first restores a database backup on the IO
 * dispatcher and then restarts the app. The second brings the stored version to 2. The third
 * writes one setting into the activity store. Each returns only after its store work finishes,
 * except that the restore path ends the process when the restore completes.
 */
package app.runtime

import android.content.Context
import android.content.Intent
import app.data.AppDatabaseAccess
import app.backup.ui.BackupRestoreTask
import app.backup.ui.PreferenceOptions
import app.backup2.RestoreCompleted
import app.backup2.RestoreRefused
import app.backup2.UpdatePreferences
import app.backup2.VersionUpdate
import app.navigation.AppUtils
import com.ellevel.app.App
import com.example.ellevel.MainActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ── restartAfterBackup ──────────────────────────────────────────────

/**
 * Runs the database backup task for [index] on the IO dispatcher.
 *
 * A refused result is stored in [errorState]; a completed one relaunches the
 * app in a new task and ends the process.
 */
suspend fun restartAfterBackup(
    context: Context,
    index: Int,
    errorState: androidx.compose.runtime.MutableState<Any?>,
) {
    // Both paths are fixed: the db_backups folder under filesDir, and the named database file.
    // index is passed to the task unchanged.
    val backupDir = File(context.filesDir, "db_backups")
    val databasePath = context.getDatabasePath("ellevel_room.db")
    // The task runs as the block on Dispatchers.IO, so its file work stays off the caller's
    // thread, and this function resumes with the outcome.
    val outcome = withContext(
        Dispatchers.IO,
        BackupRestoreTask(backupDir, index, context, databasePath, androidx.room.Q_2(10), null),
    )
    when (outcome) {
        is RestoreRefused -> errorState.value = outcome.reason
        // The launch intent gets NEW_TASK and CLEAR_TASK so that the relaunch starts a fresh task.
        // exitProcess(0) runs whether or not a launch intent was found.
        RestoreCompleted -> {
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
            if (intent != null) context.startActivity(intent)
            kotlin.system.exitProcess(0)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

// ── migrateApp ──────────────────────────────────────────────────────

/**
 * Brings the stored version up to 2, updating the settings store on the way
 * when an older version is found.
 */
suspend fun migrateApp(application: App) {
    val current = UpdatePreferences.readVersion(application)
    // Worked cases: a stored 1 writes PreferenceOptions and then VersionUpdate. A stored 2 returns
    // without any write. No stored value skips PreferenceOptions and writes only VersionUpdate.
    if (current != null && current != 2) {
        AppUtils.update(
            AppDatabaseAccess.settingsStore(application),
            PreferenceOptions(true, null, 2),
        )
    }
    if (current == 2) {
        return
    }
    AppUtils.update(
        AppDatabaseAccess.settingsStore(application),
        VersionUpdate(2, null, 0),
    )
}

// ── updateActivitySetting ───────────────────────────────────────────

/**
 * Writes the setting for [activity] and [index] into the activity store.
 */
suspend fun updateActivitySetting(
    context: Context,
    activity: MainActivity,
    index: Int,
) {
    AppUtils.update(
        AppDatabaseAccess.activityStore(context),
        androidx.room.G_2(activity, index, null),
    )
}
