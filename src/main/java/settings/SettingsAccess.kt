/*
 * The settings store as AccountHydrator reads it: the app's one preferences DataStore
 * (app.data.AppDatabaseAccess), and the per-account key under which the first clean full pull's
 * server time is kept.
 */
package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.data.AppDatabaseAccess

object SettingsAccess {
    fun dataStore(context: Context): DataStore<Preferences> = AppDatabaseAccess.preferences(context)

    /** "hydrated_at_<accountId>": the server time of the account's first clean full pull. */
    fun hydrationKey(accountId: String): Preferences.Key<String> = stringPreferencesKey("hydrated_at_$accountId")
}
