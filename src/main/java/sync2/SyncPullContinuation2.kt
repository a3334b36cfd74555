/*
 * Background pull for one account: after a chain of guards it fetches server changes since the
 * stored watermark. Only on a result with no table errors does it record hydration and move the
 * watermark forward. The guards decide the WorkManager result. A missing account id fails and no
 * internet retries. Auto-sync being off, a foreground pull in progress, or no ready session or
 * user all return success, so the work is not retried.
 */
package sync2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.work.ListenableWorker.Result
import app.auth.AuthRepository
import app.auth.SessionState
import com.example.ellevel.data.sync.SyncPullWorker
import io.github.jan.supabase.auth.auth
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import room.AppDatabase
import settings.SettingsAccess
import app.supabase.SupabaseHolder
import timestamps.SyncTimestamps

internal suspend fun SyncPullWorker.runBackgroundPull(): Result {
    // A missing setting is read as off, so background pulls run only after auto-sync has been
    // enabled.
    val autoSyncEnabled = SettingsAccess.dataStore(applicationContext).data
        .map { it[SettingsAccess.AUTO_SYNC_ENABLED] ?: false }
        .first()
    if (!autoSyncEnabled) {
        Log.d("SyncPullWorker", "Auto-sync disabled — skipping background pull")
        return Result.success()
    }
    if (ForeignKeyGuard.foregroundPullInProgress) {
        Log.d("SyncPullWorker", "Foreground pull in progress — skipping background pull")
        return Result.success()
    }

    val accountId = inputData.getString("accountId")
        ?: return Result.failure()

    val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)
        as ConnectivityManager
    val network = cm.activeNetwork
    val capabilities = network?.let { cm.getNetworkCapabilities(it) }
    // Only the INTERNET capability is checked. No active network or no capabilities gives false.
    val isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    if (!isConnected) return Result.retry()

    val auth = AuthRepository(SupabaseHolder.client)
    val sessionState = auth.getSessionState()
    if (sessionState != SessionState.READY) {
        Log.w("SyncPullWorker", "Session $sessionState, skipping background pull")
        return Result.success()
    }

    // A thrown lookup and a null user id both end the run with success; the return inside run
    // exits the whole function.
    val userId = try {
        SupabaseHolder.client.auth
            .currentSessionOrNull()?.user?.id
    } catch (e: Exception) {
        Log.w("SyncPullWorker", "No auth session for background pull: ${e.message}")
        return Result.success()
    } ?: run {
        Log.w("SyncPullWorker", "No auth user — skipping background pull")
        return Result.success()
    }

    return try {
        val db = AppDatabase.get(applicationContext)
        val puller = SyncPuller(db, localUserId = userId)
        val watermarkKey = SettingsAccess.watermarkKey(accountId)
        // Null when no watermark has been stored yet; the value is passed to pullTables as it is.
        val since = SettingsAccess.dataStore(applicationContext).data
            .map { it[watermarkKey] }
            .first()

        Log.d("SyncPullWorker", "Background pull starting (since=$since, account=$accountId)")
        val result = puller.pullTables(accountId, since)
        // Hydration and the watermark only advance after an error-free pull.
        if (result.tableErrors.isNotEmpty()) {
            Log.w(
                "SyncPullWorker",
                "Background pull had errors (watermark NOT advanced): ${result.tableErrors.keys}",
            )
        } else {
            AccountHydrator.recordHydration(
                applicationContext,
                accountId,
                SyncTimestamps.now(),
            )
            // If the pull reported no maximum timestamp, the stored watermark stays unchanged.
            result.maxServerUpdatedAt?.let { maxUpdatedAt ->
                SettingsAccess.dataStore(applicationContext).edit { it[watermarkKey] = maxUpdatedAt }
            }
        }
        Log.d("SyncPullWorker", "Background pull done: ${result.pulled} applied, ${result.conflicts} conflicts, ${result.tableErrors.size} errors")
        Result.success()
    } catch (e: CancellationException) {
        Log.d("SyncPullWorker", "Background pull cancelled before it finished")
        throw e
    } catch (e: Exception) {
        Log.e("SyncPullWorker", "Background pull failed", e)
        Result.retry()
    }
}
