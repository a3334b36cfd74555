/*
 * Remembers, per account, whether a first error-free full pull has finished, using a process-wide
 * in-memory set in front of a per-account key in the settings store. checkHydrated tries the set,
 * then the store, and copies a positive store answer into the set. recordHydration writes the key
 * only if it is absent, then adds the account to the set. Once an account is in the set, neither
 * method reads or writes the store for it again in this process.
 */
package sync2

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.edit
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import logging.AppLogger
import settings.SettingsAccess

/**
 * Tracks which accounts have completed their first clean full pull.
 *
 * Accounts already known to be hydrated are cached in memory; the persisted
 * state lives in the settings store.
 */
object AccountHydrator {

    /**
     * Concurrent key set, so workers on different threads can read and add without extra locking;
     * nothing here ever removes an entry.
     */
    private val hydratedAccounts = ConcurrentHashMap.newKeySet<String>()

    private const val TAG = "AccountHydration"

    /** Checks hydration status from the settings store if not already in memory. */
    suspend fun checkHydrated(context: Context, accountId: String): Boolean {
        if (hydratedAccounts.contains(accountId)) return true
        // Any stored value counts as hydrated. A read failure yields false and leaves the set
        // unchanged, so the next call reads the store again.
        val dbHydrated = try {
            SettingsAccess.dataStore(context).data
                .map { it[SettingsAccess.hydrationKey(accountId)] }
                .first() != null
        } catch (e: Throwable) {
            Log.w(TAG, "Hydration check failed for $accountId, treating as NOT hydrated", e)
            false
        }
        if (dbHydrated) hydratedAccounts.add(accountId)
        return dbHydrated
    }

    /** Marks an account as hydrated after a clean full pull. */
    suspend fun recordHydration(context: Context, accountId: String, serverTime: String) {
        if (hydratedAccounts.contains(accountId)) return
        try {
            // Set only when this call is the one that stored the hydration time.
            var firstHydration = false
            // The null check runs inside edit, so the first stored time is kept; a later call that
            // finds a value leaves it alone and logs nothing.
            SettingsAccess.dataStore(context).edit { prefs ->
                val key = SettingsAccess.hydrationKey(accountId)
                if (prefs[key] == null) {
                    prefs[key] = serverTime
                    firstHydration = true
                }
            }
            // Added even when another call stored the key first. If edit throws, this line is
            // skipped and the next call tries again.
            hydratedAccounts.add(accountId)
            if (firstHydration) {
                Log.d(TAG, "Account $accountId hydrated at $serverTime")
                AppLogger.log("network", "Account hydrated (first clean pull)")
            }
        } catch (e: Throwable) {
            Log.w(TAG, "Could not record hydration for $accountId", e)
        }
    }
}
