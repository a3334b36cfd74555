/*
 * The screen AppContent shows instead of the app when App's migration probe failed. It builds the
 * inputs of the compiled-form UpdateScreenContent body and composes it: downgradeRequired picks
 * the version-mismatch layout, the pre-migration snapshots in filesDir/db_backups become the
 * restore cards, and a card's Restore hands its snapshot's index to restartAfterBackup, which
 * relaunches the app once the snapshot is back in place or leaves its refusal reason in the error
 * state shown above the cards. Try Again and a finished restore from a backup file relaunch the
 * app so that the probe runs again; the second button writes to support.
 */
package app.update.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.backup2.DatabaseBackupManager
import app.backup2.SnapshotInfo
import app.runtime.restartAfterBackup
import java.io.File
import kotlinx.coroutines.launch

@Composable
fun RecoveryScreen(downgradeRequired: Boolean) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val scroll = rememberScrollState()
    // Listed once per screen, in the order restartAfterBackup's index refers to.
    val snapshots = remember(context) {
        DatabaseBackupManager.listSnapshots(context, File(context.filesDir, "db_backups"))
    }
    // True from a card's Restore on: a completed restore ends the process, a refused one leaves
    // its reason in restoreError, which enables the cards again.
    val restoring = remember { mutableStateOf(false) }
    val restoreError = remember { mutableStateOf<Any?>(null) }
    val restart = remember(context) { ActionRunner(context, 6) }
    val contactSupport = remember(context) { ActionRunner(context, 5) }
    val onRestore = remember(context, snapshots) {
        object : y4.k_2<SnapshotInfo, Unit> {
            override fun invoke(snapshot: SnapshotInfo) {
                restoring.value = true
                restoreError.value = null
                scope.launch { restartAfterBackup(context, snapshots.indexOf(snapshot), restoreError) }
            }
        }
    }
    UpdateScreenContent(
        u.y0_2(scroll),
        downgradeRequired,
        restart,
        snapshots,
        restoreError.value as String?,
        restart,
        contactSupport,
        onRestore,
        restoring,
    ).invoke(c0.q_2.of(currentComposer), 0)
}
