/*
 * The set-password submit that BackupLauncher's mode 3 launches: the new password typed in
 * passwordState set through the repository (syncPasswordFlow), a confirmation in the snackbar host,
 * then onDone; a failure is shown in errorState and clears busyState.
 */
package app.tasks

import Z.a4_2
import androidx.compose.runtime.MutableState
import app.backup.ui.syncPasswordFlow
import app.data.DataRepository

class SubmitJob(
    private val repository: DataRepository,
    private val passwordState: MutableState<*>,
    private val host: a4_2,
    private val onDone: () -> Unit,
    private val errorState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        syncPasswordFlow(
            repository,
            passwordState as MutableState<String>,
            host.host,
            errorState as MutableState<String?>,
            busyState as MutableState<Boolean>,
            onDone,
        )
    }
}
