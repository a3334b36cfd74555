/*
 * Keeps one daily backup job registered with WorkManager in step with the scheduledBackupEnabled
 * preference. updateSchedule reads that flag once from the preferences flow, then either enqueues
 * the job under the current unique name or cancels it. In both branches every name in
 * ScheduledBackupWorker.LEGACY_WORK_NAMES is cancelled, so older registrations do not run
 * alongside. Since the flag is read only once, callers must call it again after the preference
 * changes.
 */
package app.backup

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.ellevel.app.backup.ScheduledBackupWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import prefs.AppDatabaseAccess

object ScheduledBackupScheduler {
    const val UNIQUE_WORK_NAME = "scheduled_backup_v2"

    /**
     * Runs at most daily, only when connected and when the battery is not low; failures retry with
     * linear backoff in 15-minute steps.
     */
    private fun buildBackupRequest(): PeriodicWorkRequest =
        PeriodicWorkRequestBuilder<ScheduledBackupWorker>(1, TimeUnit.DAYS)
            .setConstraints(
                Constraints(
                    requiredNetworkType = NetworkType.CONNECTED,
                    requiresBatteryNotLow = true
                )
            )
            .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.MINUTES)
            .build()

    /**
     * Enqueues the daily backup when scheduled backups are enabled and cancels it otherwise.
     * The older work names are cancelled in both cases.
     */
    suspend fun updateSchedule(context: Context) {
        if (AppDatabaseAccess.get(context).preferences().map { it.scheduledBackupEnabled }.first()) {
            val workManager = WorkManager.getInstance(context)
            for (name in ScheduledBackupWorker.LEGACY_WORK_NAMES) {
                workManager.cancelUniqueWork(name)
            }
            // UPDATE keeps an already enqueued job's timing, so repeated calls do not restart the
            // daily period.
            workManager.enqueueUniquePeriodicWork(
                UNIQUE_WORK_NAME,
                ExistingPeriodicWorkPolicy.UPDATE,
                buildBackupRequest()
            )
        } else {
            val workManager = WorkManager.getInstance(context)
            workManager.cancelUniqueWork(UNIQUE_WORK_NAME)
            for (name in ScheduledBackupWorker.LEGACY_WORK_NAMES) {
                workManager.cancelUniqueWork(name)
            }
        }
    }
}
