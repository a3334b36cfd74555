/*
 * The sync work a sign-in starts and settles: schedule queues the periodic background pull
 * ("sync_pull", SyncPullWorker, kept when already queued); cancel drops the account's queued
 * one-off sync work (tagged with its id) once the sign-in's own pass has run.
 */
package app.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.example.ellevel.data.sync.SyncPullWorker
import java.util.concurrent.TimeUnit

object SchedulerHelper {
    fun schedule(context: Context) {
        val request = PeriodicWorkRequestBuilder<SyncPullWorker>(15, TimeUnit.MINUTES)
            .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
            .build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("sync_pull", ExistingPeriodicWorkPolicy.KEEP, request)
    }

    fun cancel(context: Context, accountId: String) {
        WorkManager.getInstance(context).cancelAllWorkByTag(accountId)
    }
}
