/*
 * The settings store as AccountHydrator reads it: the app's one preferences DataStore
 * (app.data.AppDatabaseAccess), and the per-account key under which the first clean full pull's
 * server time is kept. AUTO_SYNC_ENABLED is the app-wide auto-sync setting from before each account
 * had its own (settings.AuthPrefs); a missing value reads as off.
 */
package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.data.AppDatabaseAccess

object SettingsAccess {
    fun dataStore(context: Context): DataStore<Preferences> = AppDatabaseAccess.preferences(context)

    /** "<accountId>_hydrated_at": the server time of the account's first clean full pull, then the pull watermark. */
    fun hydrationKey(accountId: String): Preferences.Key<String> = stringPreferencesKey(accountId + "_hydrated_at")

    /**
     * The account's pull watermark (the largest serverUpdatedAt pulled), which the next pull starts
     * from: the same key as [hydrationKey], as SyncController reads and writes it.
     */
    fun watermarkKey(accountId: String): Preferences.Key<String> = hydrationKey(accountId)

    val AUTO_SYNC_ENABLED: Preferences.Key<Boolean> = booleanPreferencesKey("auto_sync_enabled")
}
