/*
 * Runs the scheduled backup as a WorkManager job, moving the work onto the IO dispatcher.
 */
package com.ellevel.app.backup

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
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
        BackgroundTaskRunner(applicationContext).run()
    }

    companion object {

        /**
         * Exposed as a Java static field through JvmField; it holds one tag.
         */
        @JvmField
        val TAGS: List<String> = listOf("scheduled_backup")
    }
}
