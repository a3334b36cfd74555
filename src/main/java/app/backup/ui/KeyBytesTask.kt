/*
 * The coroutine body of DeferredActionLauncher's kind 1, the recovery key screen's confirm (as
 * RecoveryKeyUi's onConfirmed does it): saves the key bytes through RecoveryKeyTask kind 0 for the dialog's mode (stored when
 * generated, then marked confirmed), then shows the key as the stored one (state), confirmed
 * (secondState), no longer being replaced (subject), and runs the callback.
 */
package app.backup.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class KeyBytesTask(
    private val bytes: ByteArray,
    private val callback: Function0<*>,
    private val dialogState: KeyDialogState,
    private val context: Context,
    private val state: MutableState<*>,
    private val secondState: MutableState<*>,
    private val subject: MutableState<*>,
    label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { RecoveryKeyTask(RecoveryKeyTask.RecoveryKeyMode, dialogState, context, bytes).run(this) }
        (state as MutableState<Any?>).value = bytes
        (secondState as MutableState<Any?>).value = true
        (subject as MutableState<Any?>).value = false
        callback()
    }
}
