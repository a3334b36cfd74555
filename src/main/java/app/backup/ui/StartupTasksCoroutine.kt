/*
 * Startup helpers that fill Compose state: refreshing recovery-key status on the IO dispatcher,
 * fetching and downloading a newer version, and deciding whether pending crash reports must be
 * shown before the remaining startup tasks run.
 */
package app.backup.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ellevel.app.data.update.VersionInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import update.UpdateChecker

/** Loads the recovery key status off the main thread. */
internal suspend fun refreshRecoveryStatus(
    context: Context,
    hasKey: MutableState<Boolean>,
    isConfirmed: MutableState<Boolean>,
) {
    withContext(Dispatchers.IO) {
        loadRecoveryStatus(context, hasKey, isConfirmed)
    }
}

/** Looks for a newer version and flags it once it is ready. */
internal suspend fun checkForUpdate(
    context: Context,
    updateInfo: MutableState<VersionInfo?>,
    updateReady: MutableState<Boolean>,
) {
    val info = UpdateChecker.fetchLatest(context, false) ?: return
    if (!UpdateChecker.isNewer(info)) return
    // Set before downloading, so the version stays visible even when the download fails and
    // updateReady stays false.
    updateInfo.value = info
    if (UpdateChecker.download(context, info)) {
        updateReady.value = true
    }
}

/** Shows pending crash reports first; otherwise continues with the startup work. */
internal suspend fun checkCrashReports(
    context: Context,
    hasCrashReports: MutableState<Boolean>,
    startupContinued: MutableState<Boolean>,
) {
    val dir = File(context.filesDir, "crash_reports")
    var pending = false
    if (dir.exists()) {
        val files = dir.listFiles { file -> file.extension == "json" }
        // listFiles can return null, which is treated as zero reports.
        if ((files?.size ?: 0) > 0) {
            pending = true
        }
    }
    if (pending) {
        hasCrashReports.value = true
    } else {
        // Set on the caller's context before the tasks start; only runStartupTasks moves to the IO
        // dispatcher.
        startupContinued.value = true
        withContext(Dispatchers.IO) {
            runStartupTasks(context)
        }
    }
}
