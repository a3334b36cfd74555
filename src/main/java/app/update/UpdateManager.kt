/*
 * The update actions that RestoreCallback's kinds run: the check, the package's download and the
 * installer's start. The check and the download hand on to UpdateChecker; install starts the system
 * installer (BackupStore.launchInstall) for the package that the last download verified.
 */
package app.update

import android.content.Context
import app.backup2.BackupStore
import app.backup2.SuccessState
import com.ellevel.app.data.update.VersionInfo
import update.UpdateChecker

object UpdateManager {
    /** The update offered now, or null when there is none. */
    suspend fun checkForUpdate(context: Context): VersionInfo? = UpdateChecker.check(context)

    /** Downloads [info]'s package (progress and outcome in BackupStore.downloadState). */
    suspend fun download(context: Context, info: VersionInfo): Boolean = UpdateChecker.download(context, info)

    /** Starts the installer for the downloaded package; false when no verified package is there. */
    fun install(context: Context): Boolean {
        val done = BackupStore.downloadState.value as? SuccessState ?: return false
        BackupStore.launchInstall(context, done.file)
        return true
    }
}
