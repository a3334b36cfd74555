/*
 * The coroutine body that puts a pre-migration snapshot back as the live database (what
 * restartAfterBackup runs on the IO dispatcher). The snapshot is the one at [index] in
 * DatabaseBackupManager.listSnapshots of [backupDir]. It is first copied to the scratch probe
 * (restore_probe.db beside the database) and opened through SQLCipher with [check]; a snapshot that
 * is missing or fails the check is refused with the reason, and the live database is left as it
 * is. Otherwise Room's instance is dropped, the live file and its WAL and SHM side files are
 * deleted and the snapshot is copied into place, which Room migrates on the next start.
 */
package app.backup.ui

import android.content.Context
import android.util.Log
import app.backup2.DatabaseBackupManager
import app.backup2.RestoreCompleted
import app.backup2.RestoreOutcome
import app.backup2.RestoreRefused
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.zetetic.database.sqlcipher.SQLiteClosable
import room.AppDatabase

class BackupRestoreTask(
    private val backupDir: File,
    private val index: Int,
    private val context: Context,
    private val databasePath: File,
    private val check: (SQLiteClosable?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<RestoreOutcome>?,
) : suspend (CoroutineScope) -> RestoreOutcome {
    override suspend fun invoke(scope: CoroutineScope): RestoreOutcome {
        val snapshot = DatabaseBackupManager.listSnapshots(context, backupDir).getOrNull(index)
            ?: return RestoreRefused("The snapshot is no longer there.")
        val dir = databasePath.parentFile ?: return RestoreRefused("The database folder is missing.")
        dir.mkdirs()
        // The snapshot is tested on a scratch copy, so a failing one never touches the live file.
        val probe = File(dir, "restore_probe.db")
        val usable = try {
            snapshot.file.copyTo(probe, overwrite = true)
            DatabaseBackupManager.withEncryptedDatabase(context, probe, check) == true
        } finally {
            DatabaseBackupManager.deleteDatabaseFiles(probe, dir)
        }
        if (!usable) {
            return RestoreRefused("The snapshot of schema ${snapshot.schemaVersion} could not be opened.")
        }
        AppDatabase.closeAndReset()
        for (suffix in listOf("", "-wal", "-shm")) File(dir, databasePath.name + suffix).delete()
        snapshot.file.copyTo(databasePath, overwrite = true)
        Log.w("DatabaseBackupManager", "Restored pre-migration snapshot ${snapshot.file.name}")
        return RestoreCompleted
    }
}
