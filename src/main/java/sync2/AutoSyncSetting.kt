/*
 * The account's auto-sync setting as SyncController reads it. An account with no setting of its
 * own takes the app-wide one from before accounts had theirs (SettingsAccess.AUTO_SYNC_ENABLED),
 * which is then stored under the account's key; with neither set, auto-sync is off.
 */
package sync2

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import prefs.dataStore
import settings.AuthPrefs
import settings.SettingsAccess

internal suspend fun SyncController.Companion.migrateAutoSyncEnabled(context: Context, accountId: String): Boolean {
    val key = AuthPrefs.autoSyncEnabledKey(accountId)
    val prefs = context.dataStore.data.first()
    prefs[key]?.let { return it }
    val legacy = prefs[SettingsAccess.AUTO_SYNC_ENABLED] ?: return false
    context.dataStore.edit { it[key] = legacy }
    return legacy
}
