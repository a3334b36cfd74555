/*
 * The signed-in shell's update check, run once each time an account is opened. check fetches the
 * published version record (update.UpdateChecker, cached for the process) and returns it when it
 * offers a newer version that the user has not put off: a critical update is always offered, an
 * optional one only while reminders are on and its version is newer than the one last put off.
 * The record offered last is kept in available, for the banner above the shell's screens.
 * severityOf is the record's level (VersionPolicy), install downloads the package and starts the
 * system installer, and remindLater records that the user put this version off.
 */
package app.update

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.backup2.BackupStore
import app.backup2.SuccessState
import app.backup2.UpdatePreferences
import app.backup2.VersionPolicy
import app.data.AppDatabaseAccess
import app.update.ui.UpdateDownloadJob
import com.ellevel.app.data.update.VersionInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object UpdateChecker {
    private val offered = MutableStateFlow<VersionInfo?>(null)

    /** The update offered by the last check, or null when there is none. */
    val available: StateFlow<VersionInfo?> = offered

    suspend fun check(context: Context): VersionInfo? {
        val info = update.UpdateChecker.fetchLatest(context)
        val offer = info?.takeIf { VersionPolicy.isUpdateAvailable(it) && (severityOf(it) == "critical" || !isPutOff(context, it)) }
        offered.value = offer
        return offer
    }

    private suspend fun isPutOff(context: Context, info: VersionInfo): Boolean =
        UpdatePreferences.isRemindersDisabled(context) ||
            UpdatePreferences.getDismissedVersionCode(context) >= info.latestVersionCode

    fun severityOf(info: VersionInfo): String = VersionPolicy.updateLevel(info)

    /** Downloads the package (progress in BackupStore.downloadState) and starts the installer. */
    suspend fun install(context: Context, info: VersionInfo, severity: String) {
        UpdateDownloadJob(context, info, 0).run()
        val done = BackupStore.downloadState.value
        if (done is SuccessState) BackupStore.launchInstall(context, done.file)
    }

    /** Records that the user put off this version (and when, and how urgent it was). */
    suspend fun remindLater(context: Context, info: VersionInfo, severity: String) {
        AppDatabaseAccess.preferences(context).edit { prefs ->
            prefs[UpdatePreferences.dismissedVersionCode] = info.latestVersionCode
            prefs[UpdatePreferences.dismissedAtTs] = System.currentTimeMillis()
            prefs[UpdatePreferences.dismissedMaxUrgency] = severity
        }
        offered.value = null
    }
}
