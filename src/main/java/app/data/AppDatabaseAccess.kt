/*
 * The app's preferences DataStore (file datastore/prefs.preferences_pb), one instance per process:
 * DataStore allows only one active store per file, so every reader and writer of these
 * preferences goes through preferences(). getDatabase is the app's Room database, under the name the
 * foreign-data guard (sync2.SyncGate) opens it by.
 */
package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import room.AppDatabase

private val Context.appPreferences: DataStore<Preferences> by preferencesDataStore(name = "prefs")

object AppDatabaseAccess {
    /** The preferences store, opened on first use with the application context. */
    fun preferences(context: Context): DataStore<Preferences> = context.applicationContext.appPreferences

    /** preferences, under the name the sync pass reads the store by. */
    fun database(context: Context): DataStore<Preferences> = preferences(context)

    /** The app's preferences, under the name the update check's coroutine (VersionCheckCoroutine) calls. */
    fun get(context: Context): DataStore<Preferences> = preferences(context)

    /** preferences, under the name the settings migration writes the settings version by. */
    fun settingsStore(context: Context): DataStore<Preferences> = preferences(context)

    /** preferences, under the name the activity's settings (the theme keys) are written by. */
    fun activityStore(context: Context): DataStore<Preferences> = preferences(context)

    /** The app's database (AppDatabase.get). */
    fun getDatabase(context: Context): AppDatabase = AppDatabase.get(context)
}

/**
 * How many customers (the work the guard counts as this device's own) the database holds, again on
 * every change to the table.
 */
fun AppDatabase.observeProjectCount(): Flow<Int> =
    invalidationTracker.createFlow("customers").map {
        withContext(Dispatchers.IO) {
            query("SELECT COUNT(*) FROM customers", null).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        }
    }
