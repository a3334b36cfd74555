/*
 * The record of the last backup taken on this phone (Back up now, Sync to Google Drive, the daily
 * backup): kept in the "last_backup" preferences and observed by the backup screen's summary.
 */
package app.backup

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object LastBackupStore {
    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences("last_backup", Context.MODE_PRIVATE)

    fun read(context: Context): BackupSummary? {
        val prefs = prefs(context)
        val id = prefs.getString("id", null) ?: return null
        return BackupSummary(id, prefs.getLong("takenAt", 0), prefs.getInt("recordCount", 0), prefs.getLong("sizeBytes", 0))
    }

    fun record(context: Context, summary: BackupSummary) {
        prefs(context).edit()
            .putString("id", summary.id)
            .putLong("takenAt", summary.takenAt)
            .putInt("recordCount", summary.recordCount)
            .putLong("sizeBytes", summary.sizeBytes)
            .commit()
    }

    fun observe(context: Context): Flow<BackupSummary?> = callbackFlow {
        val prefs = prefs(context)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(read(context)) }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        send(read(context))
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
