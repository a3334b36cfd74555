/*
 * The coroutine body UriCallback's mode 0 launches for a picked backup file (as the restore
 * screen's picker does it): reads the file's backup header into state; a failed read leaves state
 * as it was and is logged.
 */
package app.backup.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.backup.DatabaseRestore
import logging.AppLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ActionRunner(
    private val context: Context,
    private val uri: Uri,
    private val state: MutableState<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (state as MutableState<Any?>).value = DatabaseRestore.readHeader(context, uri)
        } catch (e: Exception) {
            AppLogger.log("backup", "Could not read the picked backup: ${e.message}")
        }
    }
}
