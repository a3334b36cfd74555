/*
 * Bundles several unrelated suspend jobs into one callable object. The integer kind, set by
 * whichever constructor built it, picks the job, and target, payload and flag are read according
 * to that kind. Kind 0 writes a boolean preference, 1 animates a float, 2 runs a Room connection
 * task, 3 is the whole body of the scheduled backup worker, and any other kind runs a timed
 * two-step call. Because each constructor fixes what the fields hold, the casts in invoke only
 * succeed when a kind arrives with the arguments its branch expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.backup.ui

import android.content.Context
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.room.RoomDatabase
import androidx.work.ListenableWorker
import backups.BackupGateCheck
import backups.BackupReady
import backups.NothingToBackUp
import backups.RunBackup
import backups.SetupIncomplete
import backups.SkipBackup
import backups.runBackup
import callbacks.CallbackAction
import com.ellevel.app.backup.ScheduledBackupWorker
import diagnostics.DiagnosticLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import prefs.dataStore
import app.backup.RecoveryKeyStore
import settings.RecordBackupEdit

class BackgroundTaskRunner private constructor(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Any {

    constructor(context: Context, key: Preferences.Key<Boolean>, value: Boolean) : this(0, context, key, value)

    constructor(worker: ScheduledBackupWorker) : this(3, null, worker, false)

    /**
     * Here the caller picks kind directly, so it must pass a target and payload of exactly the
     * types that branch casts to, or invoke throws ClassCastException.
     */
    constructor(target: Any?, flag: Boolean, payload: Any?, kind: Int) : this(kind, target, payload, flag)

    constructor(flag: Boolean, controller: R0.O0_2?, requester: F.c_2) : this(4, controller, requester, flag)

    override suspend fun invoke(scope: CoroutineScope): Any {
        when (kind) {
            0 -> {
                val key = payload as Preferences.Key<Boolean>
                (target as Context).dataStore.edit { preferences -> preferences[key] = flag }
            }
            1 -> {
                val animatable = target as Animatable<Float, AnimationVector1D>
                // The animation target depends on flag: true goes to 1f and false to 0.8f, using
                // the AnimationSpec carried in payload.
                val targetValue = if (flag) 1f else 0.8f
                animatable.animateTo(targetValue, payload as AnimationSpec<Float>)
            }
            2 -> {
                val database = target as RoomDatabase
                // connectionManager is internal to Room
                database.connectionManager.useConnection(
                    false,
                    TableConnectionTask(database, flag, payload as Array<String>, 5),
                )
            }
            3 -> {
                val worker = payload as ScheduledBackupWorker
                val context = worker.applicationContext
                // The automatic-backup setting is read once. The gate check then runs on the IO
                // dispatcher only when the setting is on, so gate stays null when backups are off.
                val automaticBackups = BooleanPreferenceFlow(context.dataStore.data, 8).first()
                val gate = if (!automaticBackups) null else withContext(Dispatchers.IO, BackupGateCheck(context))
                // The first matching case wins, so a disabled setting is reported before any gate
                // state is looked at. Only BackupReady leads to a run, and it carries the target
                // forward.
                val decision = when {
                    !automaticBackups -> SkipBackup("automatic backups are off")
                    gate == null -> SkipBackup("the gate was not evaluated")
                    gate is NothingToBackUp -> SkipBackup("nothing to back up")
                    gate is SetupIncomplete -> SkipBackup("backup setup is not finished")
                    gate is BackupReady -> RunBackup(gate.target)
                    else -> SkipBackup("unknown gate state")
                }
                val backupTarget = when (decision) {
                    is SkipBackup -> {
                        Log.d("ScheduledBackupWorker", "Skipping scheduled backup: " + decision.reason)
                        // A skip still returns success, so WorkManager counts the run as finished
                        // and does not schedule a retry for it.
                        return ListenableWorker.Result.success()
                    }
                    is RunBackup -> decision.target
                }
                try {
                    Log.d("ScheduledBackupWorker", "Starting scheduled backup")
                    val callback = CallbackAction(15)
                    // If the recovery key cannot be read, this throws before runBackup starts, and
                    // the catch below treats that as a failed attempt.
                    val recoveryKey = RecoveryKeyStore.read(context)
                        ?: throw androidx.datastore.preferences.protobuf.j_2("Your recovery key could not be read, so no backup was made.")
                    val result = runBackup(context, backupTarget, recoveryKey, callback)
                    // The result is written to preferences only after runBackup has returned
                    // normally.
                    context.dataStore.edit(RecordBackupEdit(result, 9))
                    DiagnosticLog.log("backup", "Scheduled backup: " + result.rowCount + " rows")
                    Log.d("ScheduledBackupWorker", "Scheduled backup done: " + result.location + ", " + result.rowCount + " rows")
                    return ListenableWorker.Result.success()
                } catch (e: Throwable) {
                    // Every throwable lands here and is logged both to Logcat and to the
                    // diagnostic log before the retry decision. For example, runAttemptCount 4
                    // yields retry, while 5 or more yields failure.
                    Log.e("ScheduledBackupWorker", "Scheduled backup failed: " + e.message, e)
                    DiagnosticLog.log("backup", "Scheduled backup failed: " + e.message)
                    // give up after five attempts, otherwise let WorkManager retry
                    return if (worker.runAttemptCount >= 5) ListenableWorker.Result.failure() else ListenableWorker.Result.retry()
                }
            }
            else -> {
                // When flag is false, this branch does nothing. When it is true, it calls a() on
                // target (skipped if target is null), waits 300 ms, and then calls payload with
                // null.
                if (flag) {
                    (target as R0.O0_2?)?.a()
                    delay(300L)
                    (payload as F.c_2).a(null)
                }
            }
        }
        // All kinds except 3 end here with Unit; only the worker branch returns a
        // ListenableWorker.Result.
        return Unit
    }
}
