/*
 * The per-account sync watermarks in the preferences store. markPulled records when the account's
 * last successful pull finished, under "<accountId>_last_synced_at" (the key SyncController's
 * legacy migration fills and the background sync reads).
 */
package sync2

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import prefs.dataStore

object SyncWatermarks {
    suspend fun markPulled(context: Context, accountId: String, nowIso: String) {
        context.dataStore.edit { prefs -> prefs[stringPreferencesKey(accountId + "_last_synced_at")] = nowIso }
    }
}
