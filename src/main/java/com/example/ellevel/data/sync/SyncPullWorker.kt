/*
 * The periodic background pull (unique work "sync_pull", enqueued by SyncPullCoroutine's kind 4):
 * its body is sync2's runBackgroundPull, run on the IO dispatcher like the bootstrap upload.
 */
package com.example.ellevel.data.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync2.runBackgroundPull

class SyncPullWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        runBackgroundPull()
    }
}
