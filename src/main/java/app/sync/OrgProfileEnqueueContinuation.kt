/*
 * The update screen's (UpdateScreen) two actions over its states, by the constructor that built it.
 * The start form (scope first) starts the update: the account-setup gate (updateBackupGate) decides;
 * setup still incomplete puts the gate's AccountSetupNeeded in pendingError, which shows its dialog;
 * a ready account is backed up first (with the phone's recovery key, isBackingUp and backupMessage
 * telling the screen), and only then is the package downloaded (UpdateDownloadJob, BackupStore's
 * downloadState); a backup that fails leaves its reason in installMessage, where the screen offers to
 * install without a backup; with no account data the package is downloaded at once. The dialog form
 * (pendingError first) is the account-setup dialog's OK: it closes the dialog.
 */
package app.sync

import android.content.Context
import androidx.compose.runtime.MutableState
import app.backup.AccountReady
import app.backup.AccountSetupNeeded
import app.backup.BackupExporter
import app.backup.RecoveryKeyStore
import app.backup.updateBackupGate
import app.update.ui.UpdateDownloadJob
import com.ellevel.app.data.update.VersionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrgProfileEnqueueContinuation private constructor(
    private val dialog: Boolean,
    private val scope: CoroutineScope,
    private val isBackingUp: MutableState<Any?>,
    private val context: Context,
    private val versionInfo: VersionInfo,
    private val installMessage: MutableState<Any?>,
    private val pendingError: MutableState<Any?>,
    private val backupMessage: MutableState<Any?>,
) : y4.a_2<Unit> {
    constructor(
        scope: CoroutineScope,
        isBackingUp: MutableState<Any?>,
        context: Context,
        versionInfo: VersionInfo,
        installMessage: MutableState<Any?>,
        pendingError: MutableState<Any?>,
        backupMessage: MutableState<Any?>,
    ) : this(false, scope, isBackingUp, context, versionInfo, installMessage, pendingError, backupMessage)

    constructor(
        pendingError: MutableState<Any?>,
        scope: CoroutineScope,
        isBackingUp: MutableState<Any?>,
        context: Context,
        versionInfo: VersionInfo,
        installMessage: MutableState<Any?>,
        backupMessage: MutableState<Any?>,
    ) : this(true, scope, isBackingUp, context, versionInfo, installMessage, pendingError, backupMessage)

    override fun invoke() {
        if (dialog) {
            pendingError.value = null
            return
        }
        installMessage.value = null
        pendingError.value = null
        scope.launch {
            when (val gate = updateBackupGate(context)) {
                is AccountSetupNeeded -> pendingError.value = gate
                is AccountReady -> {
                    isBackingUp.value = true
                    val failure = try {
                        backUp(gate.accountId)
                    } finally {
                        isBackingUp.value = false
                        backupMessage.value = ""
                    }
                    if (failure != null) {
                        installMessage.value = failure
                    } else {
                        UpdateDownloadJob(context, versionInfo, 0).run()
                    }
                }
                else -> UpdateDownloadJob(context, versionInfo, 0).run()
            }
        }
    }

    /** Backs the account up with the phone's recovery key; null once done, else why it stopped. */
    private suspend fun backUp(accountId: String): String? {
        val key = withContext(Dispatchers.IO) { RecoveryKeyStore.read(context) }
            ?: return "No recovery key is saved on this phone, so no backup was made."
        return try {
            BackupExporter.export(context, accountId, key) { step -> backupMessage.value = step }
            null
        } catch (e: Exception) {
            "The backup did not finish: ${e.message ?: e}."
        }
    }
}
