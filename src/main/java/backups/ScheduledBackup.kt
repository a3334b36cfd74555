/*
 * The daily backup's steps under the names BackgroundTaskRunner's worker branch uses: the gate
 * (BackupGateCheck runs updateBackupGate, whose states are NothingToBackUp, SetupIncomplete and
 * BackupReady), the decision (RunBackup or SkipBackup, the gate's RunState and SkipState) and the
 * run itself (runBackup: Back up now's export for the gate's account, with the stored key).
 */
package backups

import android.content.Context
import app.backup.AccountReady
import app.backup.AccountSetupNeeded
import app.backup.AccountStatus
import app.backup.BackupExporter
import app.backup.NoAccount
import app.backup.Outcome
import app.backup.RunState
import app.backup.SkipState
import app.backup.updateBackupGate
import java.io.File
import kotlinx.coroutines.CoroutineScope

typealias NothingToBackUp = NoAccount
typealias SetupIncomplete = AccountSetupNeeded
typealias BackupReady = AccountReady
typealias RunBackup = RunState
typealias SkipBackup = SkipState

/** The gate, as a block for withContext. */
class BackupGateCheck(private val context: Context) : suspend (CoroutineScope) -> AccountStatus {
    override suspend fun invoke(scope: CoroutineScope): AccountStatus = updateBackupGate(context)
}

/** What a scheduled run wrote: the archive's place and its row count. */
class BackupRunResult(val outcome: Outcome, val location: String, val rowCount: Int)

/** Backs up [accountId] with [recoveryKey] as Back up now does; [progress] hears each step. */
suspend fun runBackup(context: Context, accountId: String, recoveryKey: ByteArray, progress: (String) -> Unit): BackupRunResult {
    val outcome = BackupExporter.export(context, accountId, recoveryKey, progress)
    return BackupRunResult(outcome, File(File(context.filesDir, "backups"), outcome.fileName).path, outcome.totalRows)
}
