/*
 * Starts a backup import as a click handler by launching an ImportCoroutine in the given scope,
 * with all its states passed through unchanged.
 */
package app.sync

import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import room.AppDatabase

class ImportLauncher(
    private val scope: CoroutineScope,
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
) : () -> Unit {

    override fun invoke() {
        // Each call launches a new coroutine; this class does not read importingFlag before doing
        // so.
        scope.launch(
            block = ImportCoroutine(context, database, fileName, importingFlag, errorState, encodedState, fileState, countState, recordCountState, warningState)
        )
    }
}
