/*
 * The shell's per-account settings in the app's preferences DataStore (app.data.AppDatabaseAccess):
 * the drawer handle's on/off flag and vertical position, and the search chips hidden from the
 * drawer. Each key carries the account id, so accounts keep separate settings. SettingsStore is
 * one on/off setting that a settings switch writes.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.data.AppDatabaseAccess

/** The app's preferences DataStore. */
fun settingsDataStore(context: Context): DataStore<Preferences> = AppDatabaseAccess.preferences(context)

/** A per-account on/off setting: "<name>_<accountId>", e.g. "drawer_handle_enabled_a1". */
fun accountBooleanKey(name: String, accountId: String): Preferences.Key<Boolean> = booleanPreferencesKey("${name}_$accountId")

/** The drawer handle's vertical position along the screen edge, 0 (top) to 1 (bottom). */
fun drawerHandleAlphaKey(accountId: String): Preferences.Key<Float> = floatPreferencesKey("drawer_handle_position_$accountId")

/** The routes whose search chips the account has hidden from the drawer. */
fun hiddenChipsKey(accountId: String): Preferences.Key<Set<String>> = stringSetPreferencesKey("hidden_chips_$accountId")

/**
 * One on/off setting in the preferences DataStore, as a settings switch writes it
 * (app.backup.ui.ScopedToggleAction): set stores the switch's new value under key.
 */
class SettingsStore(val key: Preferences.Key<Boolean>) {
    suspend fun set(context: Context, value: Boolean) {
        settingsDataStore(context).edit { it[key] = value }
    }
}
