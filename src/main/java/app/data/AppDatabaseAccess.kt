/*
 * The app's preferences DataStore (file datastore/prefs.preferences_pb), one instance per process:
 * DataStore allows only one active store per file, so every reader and writer of these
 * preferences goes through preferences().
 */
package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.appPreferences: DataStore<Preferences> by preferencesDataStore(name = "prefs")

object AppDatabaseAccess {
    /** The preferences store, opened on first use with the application context. */
    fun preferences(context: Context): DataStore<Preferences> = context.applicationContext.appPreferences

    /** preferences, under the name the sync pass reads the store by. */
    fun database(context: Context): DataStore<Preferences> = preferences(context)

    /** preferences, under the name the settings migration writes the settings version by. */
    fun settingsStore(context: Context): DataStore<Preferences> = preferences(context)

    /** preferences, under the name the activity's settings (the theme keys) are written by. */
    fun activityStore(context: Context): DataStore<Preferences> = preferences(context)
}
