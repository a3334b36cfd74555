package com.example.ellevel.data.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync2.runBootstrapUpload

/** Runs the bootstrap upload in the background on the IO dispatcher. */
class BootstrapUploadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        runBootstrapUpload()
    }

    companion object
}

/**
 * Queues the bootstrap upload of [accountId]: tagged and uniquely named "bootstrap_upload", with
 * the account id as input data, waiting for a network. KEEP leaves an unfinished upload in place.
 */
fun BootstrapUploadWorker.Companion.enqueue(workManager: WorkManager, accountId: String) {
    val request = OneTimeWorkRequestBuilder<BootstrapUploadWorker>()
        .addTag("bootstrap_upload")
        .setInputData(workDataOf("accountId" to accountId))
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .build()
    workManager.enqueueUniqueWork("bootstrap_upload", ExistingWorkPolicy.KEEP, request)
}
