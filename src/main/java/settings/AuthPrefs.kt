/*
 * Per-account settings keys in the app's preferences store: whether the account syncs on its own
 * (auto-sync), under "<accountId>_auto_sync_enabled". A missing value reads as off.
 */
package settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

object AuthPrefs {
    fun autoSyncEnabledKey(accountId: String): Preferences.Key<Boolean> = booleanPreferencesKey(accountId + "_auto_sync_enabled")
}
