/*
 * Pulls remote changes into the local database for one account at a time and keeps that account's
 * watermarks in DataStore preferences. runBulkSync decides whether a sync may run, then runs
 * the sync pass (TrySyncIfOnlineJob: push, then pull). pull builds a SyncPuller for the session's user once, reads the account's hydrated-at
 * value as the since point and runs pullAll on the SyncSchedulerHolder dispatcher. It advances the
 * watermarks only when every table succeeded.
 */
package sync2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.auth.AuthRepository
import app.auth.ErrorKind
import app.auth.PreSyncRefreshResult
import app.backup.ui.preference
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import logging.AppLogger
import prefs.LEGACY_HYDRATED_AT_KEY
import prefs.LEGACY_LAST_SYNCED_AT_KEY
import prefs.dataStore
import settings.SettingsAccess.hydrationKey as hydratedAtKey
import room.AppDatabase
import app.supabase.SupabaseHolder

class SyncController(
    internal val db: AppDatabase,
    internal val engine: SyncEngine,
    internal val clock: () -> String,
) {

    companion object {
        private const val TAG = "SyncController"
    }

    internal val mutex = Mutex()

    /**
     * Read by runBulkSync to skip a pull that comes within 60 seconds of this time, so it must
     * hold a string Instant.parse accepts.
     */
    private var _lastPullAt: String? = null

    /**
     * Created by pull on first success and then kept for the controller's lifetime.
     */
    private var _puller: SyncPuller? = null

    private var _authUserId: String? = null
    private val auth = AuthRepository(SupabaseHolder.client)

    /** The pass's view of the cached state: the last pull's time, the puller and its auth user id. */
    internal var lastPullAt: String?
        get() = _lastPullAt
        set(value) { _lastPullAt = value }

    internal var puller: SyncPuller?
        get() = _puller
        set(value) { _puller = value }

    internal var accountId: String?
        get() = _authUserId
        set(value) { _authUserId = value }

    /** The session store the pass refreshes before syncing. */
    internal val store: AuthRepository get() = auth

    /**
     * Copies the legacy global sync watermarks into the keys of [accountId], leaving
     * any watermark that the account already has untouched.
     */
    internal suspend fun migrateLegacyWatermarks(context: Context, accountId: String) {
        // The legacy values and the per-account presence checks all come from this one snapshot.
        // The legacy keys are never removed, so once the account keys exist, repeat calls write
        // nothing.
        val pref = context.dataStore.data.first()
        val lastSyncedLegacy = pref[LEGACY_LAST_SYNCED_AT_KEY]
        val hydratedLegacy = pref[LEGACY_HYDRATED_AT_KEY]

        // Nothing to migrate — both legacy keys absent.
        if (lastSyncedLegacy == null && hydratedLegacy == null) {
            return
        }

        val lastSyncedKey = stringPreferencesKey(accountId + "_last_synced_at")
        val hydratedKey = hydratedAtKey(accountId)

        // Don't overwrite watermarks this account already has.
        val hasNewLastSynced = pref[lastSyncedKey] != null
        val hasNewHydrated = pref[hydratedKey] != null

        context.dataStore.edit { prefs ->
            if (!hasNewLastSynced && lastSyncedLegacy != null) {
                prefs[lastSyncedKey] = lastSyncedLegacy
            }
            if (!hasNewHydrated && hydratedLegacy != null) {
                prefs[hydratedKey] = hydratedLegacy
            }
        }

        Log.d(TAG, "Migrated legacy watermarks → per-account ($accountId)")
    }

    /**
     * Pulls remote changes for [accountId] since its stored watermark, creating the
     * [SyncPuller] for the signed-in user on first use.
     */
    internal suspend fun pull(context: Context, accountId: String) {
        // If the session lookup throws or there is no session, _puller stays null and the next
        // call tries again. Once built, the same puller is reused for every later accountId.
        val puller = _puller ?: run {
            val authUserId = try {
                SupabaseHolder.client.auth.currentSessionOrNull()?.user?.id
            } catch (e: Exception) {
                Log.w(TAG, "Cannot get auth user for puller: ${e.message}")
                null
            }
            if (authUserId != null) {
                SyncPuller(this@SyncController.db, authUserId, { java.time.Instant.parse(this@SyncController.clock()).toEpochMilli() }).also {
                    this@SyncController._puller = it
                    this@SyncController._authUserId = authUserId
                }
            } else null
        }

        if (puller == null) {
            Log.w(TAG, "Skipping pull: no auth user available")
            return
        }

        try {
            val hydratedKey = hydratedAtKey(accountId)
            // Null before the account's first pull, which then fetches every row; a non-String
            // value throws here and lands in the catch below as a failed pull.
            val since = context.dataStore.data.preference(hydratedKey).first() as String?
            Log.d(TAG, "Pulling remote changes since=$since (account=$accountId)")
            AppLogger.log("network", "Pull started (since=$since)")

            // The background pull worker skips its run while this pull is going.
            ForeignKeyGuard.foregroundPullInProgress = true
            val result = try { withContext(SyncSchedulerHolder.dispatcher) {
                puller.pullAll(since, accountId)
            } } finally { ForeignKeyGuard.foregroundPullInProgress = false }

            Log.d(TAG, "Pull done: ${result.pulled} applied, " + "${result.conflicts} conflicts, ${result.tableErrors.size} errors")

            // Returning here leaves both watermarks unchanged, so the next pull asks again from
            // the same since value.
            if (result.tableErrors.isNotEmpty()) {
                Log.w(TAG, "Pull had errors (watermark NOT advanced): ${result.tableErrors.keys}")
                AppLogger.log("network", "Pull partial: ${result.pulled} applied, errors in ${result.tableErrors.keys}")
                return
            }

            // Advance watermark only after all tables succeed.
            val nowIso = clock()
            SyncWatermarks.markPulled(context, accountId, nowIso)
            // The next since becomes the newest server updated-at in the result, not the device
            // time given to markPulled. When the result has none, the stored value is kept.
            result.maxServerUpdatedAt?.let { watermark ->
                context.dataStore.edit { prefs -> prefs[hydratedKey] = watermark }
            }
            AppLogger.log("network", "Pull completed: ${result.pulled} applied, ${result.conflicts} conflicts, watermark=${result.maxServerUpdatedAt}")
        } catch (e: Exception) {
            Log.e(TAG, "Pull failed", e)
            AppLogger.log("network", "Pull failed: ${e.message}")
        }
    }

    /**
     * force bypasses only the auto-sync setting. The internet check and the 60-second throttle
     * still apply.
     */
    internal suspend fun runBulkSync(context: Context, accountId: String, force: Boolean) {
        val enabled = force || Companion.migrateAutoSyncEnabled(context, accountId)
        if (!enabled) {
            Log.d(TAG, "Auto-sync disabled — skipping bulk sync for $accountId")
            return
        }
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        // Null capabilities, or capabilities without internet, give false through the == true
        // comparison.
        val hasInternet = activeNetwork != null && cm.getNetworkCapabilities(activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        if (!hasInternet) return

        val nowIso = clock()
        val last = _lastPullAt
        if (last != null) {
            // clock must return ISO-8601 instants because both values go through Instant.parse.
            // For example, a gap of 45 seconds returns early, and a gap of 60 or more goes ahead.
            val elapsed = java.time.Duration.between(java.time.Instant.parse(last), java.time.Instant.parse(nowIso)).seconds
            if (elapsed < 60) return
        }
        // NonCancellable lets the pass (push, then pull and its watermark writes) finish even if
        // the caller is cancelled partway.
        withContext(NonCancellable) {
            TrySyncIfOnlineJob(this@SyncController, context, accountId).run()
        }
    }
}

/** The session refresh before a sync pass, as its three outcomes. */
internal suspend fun AuthRepository.refresh(): PreSyncRefreshResult = when (refreshSession()) {
    ErrorKind.VALID -> PreSyncRefreshResult.OK
    ErrorKind.REFUSED -> PreSyncRefreshResult.CREDENTIALS_EXPIRED
    ErrorKind.UNREACHABLE -> PreSyncRefreshResult.OFFLINE
}
