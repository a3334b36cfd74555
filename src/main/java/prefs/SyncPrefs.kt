/*
 * The app's preferences store as a Context property (the one store app.data.AppDatabaseAccess
 * opens), and the app-wide sync watermarks kept from before each account had its own: the last
 * sync time and the hydrated-at point. SyncController copies them into an account's keys.
 */
package prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.data.AppDatabaseAccess

val Context.dataStore: DataStore<Preferences> get() = AppDatabaseAccess.preferences(this)

val LEGACY_LAST_SYNCED_AT_KEY: Preferences.Key<String> = stringPreferencesKey("last_synced_at")

val LEGACY_HYDRATED_AT_KEY: Preferences.Key<String> = stringPreferencesKey("hydrated_at")
