/*
 * Looks up the newest published version for AuthGate's update check. The version record
 * (VersionInfo as JSON, "version.json") lives in the public "app-updates" storage bucket of the
 * app's Supabase project. A fetched record is kept for the process, so later checks reuse it unless
 * forced. isUpdateAvailable compares it with this build's version code, the same code 2 that
 * AuthGate's forced-update test compares minSupportedVersionCode with.
 *
 * It is also the signed-in shell's update check, run once each time an account is opened: check
 * returns the record when it offers a newer version that the user has not put off (a critical
 * update is always offered, an optional one only while reminders are on and its version is newer
 * than the one last put off). The record offered last is kept in available, for the banner above
 * the shell's screens. severityOf is the record's level (VersionPolicy), install downloads the
 * package and starts the system installer, and remindLater records that the user put this version
 * off. isNewer and download are the start-up check's (StartupTasksCoroutine): the package is
 * fetched and verified ahead of the prompt.
 */
package update

import android.content.Context
import android.util.Log
import app.backup2.BackupStore
import app.backup2.SuccessState
import app.backup2.UpdatePreferences
import app.backup2.VersionPolicy
import app.data.AppDatabaseAccess
import app.navigation.AppUtils
import app.supabase.SupabaseHolder
import app.update.ui.UpdateDownloadJob
import com.ellevel.app.data.update.VersionInfo
import io.github.jan.supabase.storage.storage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json

object UpdateChecker {
    /** This build's version code. */
    const val CURRENT_VERSION_CODE = 2

    private const val BUCKET = "app-updates"
    private const val VERSION_FILE = "version.json"
    private val json = Json { ignoreUnknownKeys = true }

    @Volatile
    private var latest: VersionInfo? = null

    /**
     * The published version record, or null when it cannot be fetched or read. [force] fetches
     * again even when this process already has one.
     */
    suspend fun fetchLatest(context: Context, force: Boolean = false): VersionInfo? {
        if (!force) latest?.let { return it }
        return try {
            val bytes = SupabaseHolder.client.storage.from(BUCKET).downloadPublic(VERSION_FILE)
            json.decodeFromString(VersionInfo.serializer(), bytes.toString(Charsets.UTF_8)).also { latest = it }
        } catch (e: Exception) {
            Log.w("UpdateChecker", "Version check failed (${context.packageName}): ${e.message}")
            null
        }
    }

    /** True when [info] names a newer version code than this build's. */
    fun isUpdateAvailable(info: VersionInfo): Boolean = info.latestVersionCode > CURRENT_VERSION_CODE

    /** The start-up check's name for [isUpdateAvailable]. */
    fun isNewer(info: VersionInfo): Boolean = isUpdateAvailable(info)

    /**
     * Downloads [info]'s package into BackupStore's pending file, checked against its SHA-256;
     * true once it is there and verified (the other outcomes stay in BackupStore.downloadState).
     */
    suspend fun download(context: Context, info: VersionInfo): Boolean {
        BackupStore.download(context, info.downloadUrl, info.apkSha256)
        return BackupStore.downloadState.value is SuccessState
    }

    private val offered = MutableStateFlow<VersionInfo?>(null)

    /** The update offered by the last check, or null when there is none. */
    val available: StateFlow<VersionInfo?> = offered

    suspend fun check(context: Context): VersionInfo? {
        val info = fetchLatest(context)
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
        AppUtils.update(AppDatabaseAccess.preferences(context), androidx.room.G_2(severity, info.latestVersionCode, null))
        offered.value = null
    }
}
