/*
 * The update's start as app.sync.UpdateCheckAction launches it (the compiled form calls it
 * StartUpdateCoroutine, on the context): the offered version is downloaded and handed to the
 * installer (UpdateChecker.install, progress in BackupStore.downloadState). failed tells whether
 * the package did not reach the installer; running is the caller's guard flag, set before the
 * launch, and is brought back to false at the end, whatever the outcome. The two flags before them
 * are the caller's screen states, which the start does not change.
 */
package app.update.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.backup2.BackupStore
import app.backup2.SuccessState
import com.ellevel.app.data.update.VersionInfo
import update.UpdateChecker

@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
suspend fun Context.StartUpdateCoroutine(
    versionInfo: VersionInfo,
    first: MutableState<*>,
    second: MutableState<*>,
    failed: MutableState<Boolean>,
    running: MutableState<*>,
) {
    try {
        UpdateChecker.install(this, versionInfo, UpdateChecker.severityOf(versionInfo))
        failed.value = BackupStore.downloadState.value !is SuccessState
    } finally {
        (running as MutableState<Any?>).value = false
    }
}
