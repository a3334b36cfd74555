/*
 * Defines the preference keys behind update checks, dismissed prompts, the reminder opt-out and
 * upgrade detection, plus suspend readers for them. Each reader fetches the app preferences flow,
 * takes its first emitted snapshot and reads one key. It therefore returns the value at call time
 * and does not observe later changes. Absent keys fall back to 0, false or null, which matches the
 * "never" meanings noted on the fields.
 */
package app.backup2

import android.content.Context
import androidx.datastore.core.v
import androidx.datastore.preferences.core.a
import androidx.datastore.preferences.core.c
import app.data.AppDatabaseAccess
import com.ellevel.app.App
import kotlinx.coroutines.flow.first

object UpdatePreferences {
    // Cached JSON of the last update check.
    val cachedJson = A4.a_2.B("update_cached_json")
    // Timestamp of the last update check; 0 = never checked.
    val lastCheckTs = N1.c_2<Long>("update_last_check_ts")
    // The `versionCode` of the version the user dismissed; 0 = nothing dismissed.
    val dismissedVersionCode = N1.c_2<Int>("update_dismissed_version_code")
    // Timestamp of the user's last dismissal of an update prompt; 0 = never dismissed.
    val dismissedAtTs = N1.c_2<Long>("update_dismissed_at_ts")
    // Highest urgency among the updates the user has dismissed.
    val dismissedMaxUrgency = A4.a_2.B("update_dismissed_max_urgency")
    // Turns update reminders off. Default = false.
    val remindersDisabled = A4.a_2.k("update_reminders_disabled")
    // Version code seen on the last run, used to detect that the app was upgraded.
    val lastRunVersionCode = N1.c_2<Int>("update_last_run_version_code")
    /**
     * Flag read by isJustUpgraded; an absent key reads as false.
     */
    val justUpgraded = A4.a_2.k("update_just_upgraded")
    // Version of the settings store's layout; migrateApp brings it to 2. Absent = never recorded.
    val settingsVersion = N1.c_2<Int>("settings_version")

    /**
     * Returns null when no check result has been cached.
     */
    suspend fun loadCachedJson(context: Context): String? {
        val prefs = AppDatabaseAccess.preferences(context).v()
        return prefs.first().c(cachedJson)
    }

    suspend fun getDismissedAt(context: Context): Long {
        val prefs = AppDatabaseAccess.preferences(context).v()
        return prefs.first().c(dismissedAtTs) ?: 0L
    }

    suspend fun getDismissedVersionCode(context: Context): Int {
        val prefs = AppDatabaseAccess.preferences(context).v()
        return prefs.first().c(dismissedVersionCode) ?: 0
    }

    suspend fun getLastCheckTs(context: Context): Long {
        val prefs = AppDatabaseAccess.preferences(context).v()
        return prefs.first().c(lastCheckTs) ?: 0L
    }

    /**
     * Unlike the other readers, this one keeps null for a missing key, so callers can tell "never
     * recorded" apart from a stored 0.
     */
    suspend fun getLastRunVersionCode(app: App): Int? {
        val prefs = AppDatabaseAccess.preferences(app).v()
        // One snapshot serves both the key check and the read, so the two cannot disagree.
        val f = prefs.first()
        // A missing key reads as null rather than as zero.
        return if (f.a.containsKey(lastRunVersionCode)) f.c(lastRunVersionCode) else null
    }

    /** The settings store's layout version, or null when none was ever recorded. */
    suspend fun readVersion(app: App): Int? {
        val f = AppDatabaseAccess.preferences(app).v().first()
        return if (f.a.containsKey(settingsVersion)) f.c(settingsVersion) else null
    }

    suspend fun isJustUpgraded(context: Context): Boolean {
        val prefs = AppDatabaseAccess.preferences(context).v()
        return prefs.first().c(justUpgraded) ?: false
    }

    suspend fun isRemindersDisabled(context: Context): Boolean {
        val prefs = AppDatabaseAccess.preferences(context).v()
        return prefs.first().c(remindersDisabled) ?: false
    }

}
