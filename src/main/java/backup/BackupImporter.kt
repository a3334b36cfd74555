/*
 * The import flow's restore (app.sync.ImportCoroutine): a backup file restored into the database
 * with a recovery key, through the app's restore with its refusals (restoreBackupFlow), and the
 * restore cache emptied afterwards (app.backup.BackupImporter2).
 */
package backup

import android.content.Context
import android.util.Log
import app.backup.BackupImporter2
import app.backup.ImportResult
import app.backup.RecoveryKey
import app.backup.ui.restoreBackupFlow
import java.io.File
import room.AppDatabase

object BackupImporter {
    /** Restore [file] into [database] with [phrase], a recovery key as typed; [fileName] names it in the log. */
    suspend fun restoreBackup(context: Context, file: File, phrase: String, database: AppDatabase, fileName: String): ImportResult {
        val result = restoreBackupFlow(context, file, RecoveryKey.decode(phrase), database, null)
        Log.i("BackupImporter", "Restored ${result.importedCount} rows from $fileName")
        return result
    }

    fun clearRestoreCache(context: Context) = BackupImporter2.clearRestoreCache(context)
}
