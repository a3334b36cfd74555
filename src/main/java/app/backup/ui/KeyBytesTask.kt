/*
 * The coroutine body of DeferredActionLauncher's kind 1 (recovery-key bytes handed to a dialog).
 * Nothing in the first commit builds that kind, and its body stands nowhere, so running it refuses.
 */
package app.backup.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class KeyBytesTask(
    bytes: ByteArray,
    callback: Function0<*>,
    dialogState: KeyDialogState,
    context: Context,
    state: MutableState<*>,
    secondState: MutableState<*>,
    subject: MutableState<*>,
    label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("DeferredActionLauncher kind 1: its task stands nowhere")
    }
}
