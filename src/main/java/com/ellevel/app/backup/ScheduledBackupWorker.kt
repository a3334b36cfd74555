/*
 * Runs the scheduled backup as a WorkManager job, moving the work onto the IO dispatcher.
 */
package com.ellevel.app.backup

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.backup.ScheduledBackupScheduler
import app.backup.ui.BackgroundTaskRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Worker that runs the scheduled backup on the IO dispatcher and returns its
 * [Result] to WorkManager.
 */
class ScheduledBackupWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        BackgroundTaskRunner(this@ScheduledBackupWorker).invoke(this) as Result
    }

    companion object {

        /**
         * Exposed as a Java static field through JvmField; it holds the daily backup's earlier
         * unique work name, which the scheduler cancels.
         */
        @JvmField
        val LEGACY_WORK_NAMES: List<String> = listOf("scheduled_backup")

        /** Brings the daily backup's work in step with the auto-backup switch. */
        suspend fun reschedule(context: Context) = ScheduledBackupScheduler.updateSchedule(context)

        /** reschedule, under the name the migration's start-up task calls. */
        suspend fun updateSchedule(context: Context) = ScheduledBackupScheduler.updateSchedule(context)
    }
}
