/*
 * Runs one sync pass for a single account under the controller's mutex. It skips when a pull
 * finished under a minute ago, reconnects an offline sign-in, refreshes the session and stops on
 * an unreachable server or expired credentials. It then drops the cached puller, account id and
 * pull time when the signed-in user or the active account has changed. Next it pushes local
 * changes, as a full bootstrap when no last-synced time is stored or else as an incremental drain
 * sized by the backlog. Finally it pulls and stamps lastPullAt, all through state held on the
 * controller.
 */
package sync2

import android.content.Context
import android.util.Log
import app.auth.ConnectionStatus
import app.auth.OfflineReconnector
import app.auth.PreSyncRefreshResult
import app.auth.RefreshErrorMapper
import app.backup.ui.AccountRequest
import app.backup.ui.preference
import app.data.AppDatabaseAccess
import app.logging.AppLogger
import app.navigation.AppUtils
import prefs.PreferenceKeys
import app.supabase.SupabaseHolder
import io.github.jan.supabase.auth.auth
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

/**
 * Single-flight push + pull. Mutex ensures one at a time.
 *
 * The session is refreshed before syncing; the run is skipped while the auth server is
 * unreachable or once the credentials have expired.
 */
class TrySyncIfOnlineJob(
    private val controller: SyncController,
    private val appContext: Context,
    private val accountId: String,
) {
    suspend fun run() {
        // A second caller suspends here until the running pass returns, so it sees the lastPullAt
        // that pass wrote.
        controller.mutex.withLock {
            // The account this device last pushed for; only this pass's push, under the mutex,
            // writes it, so one read serves the guard and the account-change reset below.
            val currentAccountId = AppDatabaseAccess.database(appContext).data.preference(AccountRequest.SYNCED_ACCOUNT_KEY).first()
            // If we pulled in the last minute, skip — the data is still fresh.
            val now = controller.clock()
            // Both strings go through Instant.parse, so they must be ISO-8601 instants, and a
            // malformed value throws. With lastPull 10:00:00Z and now 10:00:45Z, elapsed is 45,
            // which is under 60, so the whole pass is skipped, push included.
            controller.lastPullAt?.let { lastPull ->
                val elapsed = java.time.Duration.between(
                    Instant.parse(lastPull), Instant.parse(now)
                ).seconds
                // This return leaves run entirely, and withLock still releases the mutex on the
                // way out.
                if (elapsed < 60L && (currentAccountId == null || currentAccountId == accountId)) return
            }

            // Offline sign-in: reconnect before syncing. On reconnect, drop the cached
            // puller and user id.
            if (OfflineReconnector.shouldReconnectOffline()) {
                val status = OfflineReconnector.reconnectWithSavedCredentials(appContext)
                // Any status other than CONNECTED ends the pass before the session refresh is
                // attempted.
                if (status != ConnectionStatus.CONNECTED) {
                    Log.i("SyncController", "Signed in offline, not reconnected ($status), skipping sync")
                    AppLogger.log("network", "Sync skipped: offline sign-in ($status)")
                    return
                }
                // After a reconnect, values cached before it are cleared so later steps do not
                // reuse them.
                controller.puller = null
                controller.accountId = null
            }

            // A thrown exception is mapped to a PreSyncRefreshResult, so the when below covers
            // both the thrown and the returned outcomes.
            val refreshResult = try {
                controller.store.refresh()
            } catch (e: Exception) {
                Log.w("SyncController", "Pre-sync refresh threw: ${e.message}")
                RefreshErrorMapper.fromException(e)
            }
            when (refreshResult) {
                PreSyncRefreshResult.OK -> Unit

                PreSyncRefreshResult.OFFLINE -> {
                    Log.w("SyncController", "Auth server unreachable, skipping sync")
                    AppLogger.log("network", "Sync skipped: auth server unreachable")
                    return
                }

                PreSyncRefreshResult.CREDENTIALS_EXPIRED -> {
                    Log.w("SyncController", "Auth expired, skipping sync")
                    AppLogger.log("network", "Sync skipped: auth expired")
                    // The overlay is raised only here, and it is lowered only once refresh returns
                    // OK.
                    ForegroundPullState.showSyncOverlay.value = true
                    return
                }
            }

            ForegroundPullState.showSyncOverlay.value = false

            // Check if userId changed after refresh.
            val refreshedUserId = try {
                // A failure while reading the session counts as an unknown user, which skips the
                // comparison below.
                SupabaseHolder.client.auth.currentSessionOrNull()?.user?.id
            } catch (_: Exception) {
                null
            }
            // The cache is cleared only when both ids are known and differ. Unlike an account
            // switch, lastPullAt is kept here.
            if (refreshedUserId != null && controller.accountId != null && controller.accountId != refreshedUserId) {
                Log.d("SyncController", "UserId changed after refresh (${controller.accountId} → $refreshedUserId), invalidating puller")
                controller.puller = null
                controller.accountId = null
            }

            // If the active account changed, the cached puller and lastPullAt belong to the
            // old account. Drop them so the 60s guard cannot skip the new account's sync.
            // A null stored account keeps the cache. Clearing lastPullAt ensures the 60-second
            // guard starts fresh for the new account.
            if (currentAccountId != null && currentAccountId != accountId) {
                Log.d("SyncController", "Account changed ($currentAccountId → $accountId), invalidating puller")
                AppLogger.log("network", "Account switched")
                controller.puller = null
                controller.lastPullAt = null
                controller.accountId = null
            }

            // 1. PUSH sync
            AppUtils.requestWithPolicy(AppDatabaseAccess.database(appContext), AccountRequest(accountId, 3, null))
            // This runs before due work is counted, so the counts below see its effects.
            controller.migrateLegacyWatermarks(appContext, accountId)

            // This is evaluated once, before the branch choice, and a first sync ignores it.
            val hasPending = controller.db.syncOutboxDao().hasDueWork(accountId, controller.clock())
            val lastSyncKey = PreferenceKeys.keyFor("${accountId}_last_synced_at")
            val lastSynced = AppDatabaseAccess.database(appContext).data.preference(lastSyncKey).first()

            Log.d("SyncController", "trySyncIfOnline: account=$accountId lastSynced=$lastSynced, due=$hasPending")

            // With no stored timestamp, every local row is enqueued and drained with a limit of
            // 500, whatever hasPending says.
            if (lastSynced == null) {
                Log.d("SyncController", "First sync — running full bootstrap")
                AppLogger.log("network", "Sync started: full bootstrap")
                controller.engine.enqueueAllLocalRows(accountId)
                val result = controller.engine.drain(accountId, 500)
                val now = controller.clock()
                // The timestamp is written even when tableErrors is non-empty, so the next pass
                // takes the incremental path instead of bootstrapping again.
                AppUtils.requestWithPolicy(AppDatabaseAccess.database(appContext), ExportResult(lastSyncKey, now, null, 1))
                Log.d("SyncController", "LAST_SYNCED_AT written: $now (account=$accountId)")
                if (result.tableErrors.isEmpty()) {
                    AppLogger.log("network", "Sync completed: bootstrap (${result.synced} records)")
                } else {
                    Log.w("SyncController", "Bootstrap had errors: ${result.tableErrors.keys}")
                    AppLogger.log("network", "Sync partial: bootstrap ${result.synced} synced, errors in ${result.tableErrors.keys}")
                }
            } else if (hasPending) {
                // Larger batch when the backlog exceeds 100 entries.
                val counts = controller.db.syncOutboxDao().getCounts(accountId)
                // Failed entries count toward the backlog. For example, 80 pending plus 30 failed
                // gives 110, which is over 100, so the limit is 500, while 60 plus 40 gives
                // exactly 100, so the limit is 50.
                val totalPending = counts.pending + counts.failed
                val dynamicLimit = if (totalPending > 100) 500 else 50
                Log.d("SyncController", "Incremental drain: $totalPending pending, limit=$dynamicLimit")
                AppLogger.log("network", "Sync started: incremental ($totalPending pending, limit=$dynamicLimit)")
                val result = controller.engine.drain(accountId, dynamicLimit)
                val now = controller.clock()
                AppUtils.requestWithPolicy(AppDatabaseAccess.database(appContext), ExportResult(lastSyncKey, now, null, 2))
                if (result.tableErrors.isEmpty()) {
                    AppLogger.log("network", "Sync completed: ${result.synced} records pushed")
                } else {
                    AppLogger.log("network", "Sync partial: ${result.synced} pushed, errors in ${result.tableErrors.keys}")
                }
            }

            // 2. PULL sync
            controller.pull(appContext, accountId)
            // This is set only after pull returns, so a throwing pull leaves lastPullAt unchanged
            // and the next call is not skipped by the guard.
            controller.lastPullAt = controller.clock()
        }
    }
}
