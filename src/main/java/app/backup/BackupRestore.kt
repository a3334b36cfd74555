/*
 * The first-run restore (app.sync.RestoreScreen): the picked file is copied into the cache and
 * restored with the typed recovery key through restoreBackupFlow, which refuses a newer schema,
 * another account and a database that already holds data before it imports into db.
 */
package app.backup

import android.content.Context
import android.net.Uri
import app.backup.ui.restoreBackupFlow
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import room.AppDatabase

object BackupRestore {
    /** Restore the picked [uri] into [db] for [accountId] with the recovery key as typed. */
    suspend fun restore(context: Context, db: AppDatabase, accountId: String, uri: Uri, passphrase: String): ImportResult {
        val key = RecoveryKey.decode(passphrase)
        val file = withContext(Dispatchers.IO) {
            File(context.cacheDir, "first_run_restore.bwbak").also { out ->
                val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Could not open the chosen file.")
                input.use { source -> out.outputStream().use { source.copyTo(it) } }
            }
        }
        try {
            return restoreBackupFlow(context, file, key, db, accountId)
        } finally {
            file.delete()
        }
    }
}
