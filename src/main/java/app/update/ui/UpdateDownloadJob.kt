/*
 * Downloads the update package described by VersionInfo through BackupStore, passing the expected
 * SHA-256 along with the URL. Modes 1 and 5 clear pending backup data first, and that clear
 * finishes before the download starts. All other modes download directly.
 */
package app.update.ui

import android.content.Context
import app.backup2.BackupStore
import com.ellevel.app.data.update.VersionInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateDownloadJob(
    private val context: Context,
    private val info: VersionInfo,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form launch callers build: the continuation slot of a coroutine body is not used. */
    constructor(context: Context, info: VersionInfo, completion: Continuation<Unit>?, mode: Int) : this(context, info, mode)

    /** Runs the job as a coroutine body, as UpdateActionLauncher launches it. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val url = info.downloadUrl
        val sha256 = info.apkSha256
        when (mode) {
            1, 5 -> {
                BackupStore.clearPending(context)
                BackupStore.download(context, url, sha256)
            }
            else -> BackupStore.download(context, url, sha256)
        }
    }
}
