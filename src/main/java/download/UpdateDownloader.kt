/*
 * The background download of the newest published package (DownloadContinuation is its compiled
 * frame): fetches the version record and, when it is newer than this build, downloads and
 * verifies its package (BackupStore.downloadState follows it). True once a verified package is
 * ready to install.
 */
package download

import android.content.Context
import update.UpdateChecker

object UpdateDownloader {
    @JvmStatic
    suspend fun download(context: Context): Boolean {
        val info = UpdateChecker.fetchLatest(context) ?: return false
        if (!UpdateChecker.isNewer(info)) return false
        return UpdateChecker.download(context, info)
    }
}
