/*
 * Worker body that pushes every local row for one account to the server through the sync outbox,
 * then drains the outbox in repeated passes. It checks the outbox first: rows already there mean
 * an earlier run stopped partway, so it resumes draining instead of enqueueing everything again.
 * Progress is published on each pass for anyone observing the work.
 */
package sync2

import android.util.Log
import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import com.example.ellevel.data.sync.BootstrapUploadWorker
import room.AppDatabase
import app.supabase.SupabaseHolder
import timestamps.SyncTimestamps

internal suspend fun BootstrapUploadWorker.runBootstrapUpload(): Result {
    // A missing account id ends with failure, which WorkManager does not retry.
    val accountId = inputData.getString("accountId")
        ?: return Result.failure()

    val db = AppDatabase.get(applicationContext)
    val engine = SyncEngine(db) { SyncTimestamps.now() }
    val outboxDao = db.syncOutboxDao()

    return try {
        // If the outbox already has rows for this account, skip the full
        // local reseed and drain the persisted rows.
        val existingCounts = outboxDao.getCounts(accountId)
        // In-flight rows also count here, so rows claimed by an interrupted pass still block a
        // reseed. The drain loop below stops on pending and failed alone.
        if (existingCounts.pending != 0 || existingCounts.failed != 0 || existingCounts.inFlight != 0) {
            Log.d("bootstrap_upload",
                "Resuming drain: pending=${existingCounts.pending} failed=${existingCounts.failed} inFlight=${existingCounts.inFlight} " +
                    "(skipping enqueueFullSync to avoid duplicates)")
        } else {
            Log.d("bootstrap_upload", "Outbox empty — running enqueueFullSync first")
            engine.enqueueAllLocalRows(accountId)
        }

        // Drain until the outbox is empty or the iteration cap is reached.
        var iters = 0
        // Up to 400 passes, each asking drainPass for a batch of 500. Reaching the cap still
        // returns success, so the remaining rows wait for a new run rather than a retry.
        val maxIters = 400
        while (iters < maxIters) {
            val counts = outboxDao.getCounts(accountId)
            if (counts.pending == 0 && counts.failed == 0) {
                Log.d("bootstrap_upload", "Drain complete after $iters iterations")
                break
            }
            setProgress(workDataOf(
                "pending" to counts.pending,
                "failed" to counts.failed,
                "iter" to iters,
            ))
            Log.d("bootstrap_upload",
                "Drain iter=$iters pending=${counts.pending} failed=${counts.failed}")
            engine.drainPass(accountId, limit = 500, tables = null)
            iters++
        }
        if (iters >= maxIters) {
            Log.w("bootstrap_upload",
                "Hit max iteration cap ($maxIters) — more rows remain; tap again to continue")
        }
        Result.success()
    } catch (e: Throwable) {
        Log.e("bootstrap_upload", "Bootstrap upload failed", e)
        // Any exception yields retry. If rows were left in the outbox, the rerun takes the resume
        // branch instead of enqueueing everything again.
        Result.retry()
    }
}
