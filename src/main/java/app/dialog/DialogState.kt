/*
 * The dialog the backup-and-update flow (UpdateScreenKt.performBackupAndInstall) puts in front of
 * the update screen: null while none shows, else its text (backups need setting up before the
 * update, or the backup failed).
 */
package app.dialog

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class DialogState {
    var message: String? by mutableStateOf(null)
}
