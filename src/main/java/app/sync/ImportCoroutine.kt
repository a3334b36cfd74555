/*
 * Restores a backup file using a phrase normalised from encodedState. The restore runs on the IO
 * dispatcher, and the counts, warning or error are reported through the Compose states.
 */
package app.sync

import android.content.Context
import androidx.compose.runtime.MutableState
import backup.BackupImporter
import errors.toUserMessage
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import room.AppDatabase
import util.CipherByte

class ImportCoroutine(
    private val context: Context,
    private val database: AppDatabase,
    private val fileName: String,
    private val importingFlag: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val encodedState: MutableState<String>,
    private val fileState: MutableState<File?>,
    private val countState: MutableState<Int?>,
    private val recordCountState: MutableState<Int>,
    private val warningState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        importingFlag.value = true
        errorState.value = null
        try {
            val phrase = CipherByte.normalise(encodedState.value)
            // A null file throws here inside the try, so it ends as an errorState message like any
            // other restore failure.
            val file = fileState.value!!
            val result = withContext(Dispatchers.IO) {
                BackupImporter.restoreBackup(context, file, phrase, database, fileName)
            }
            // Counts and warning are written only on success; on failure they keep their earlier
            // values.
            countState.value = result.importedCount
            recordCountState.value = result.records.size
            warningState.value = result.warning
            BackupImporter.clearRestoreCache(context)
        } catch (error: Throwable) {
            errorState.value = error.toUserMessage()
        } finally {
            // Runs on success and failure alike, so importingFlag is reset to false whenever the
            // restore ends.
            importingFlag.value = false
        }
    }
}
