/*
 * Acts as a no-argument click callback that starts an update job when called. The constructor
 * captures the scope, context, version info and kind. Each invoke() launches a fresh coroutine in
 * that scope and returns at once without waiting for it. Repeated calls start separate concurrent
 * jobs.
 */
package app.update.ui

import android.content.Context
import com.ellevel.app.data.update.VersionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdateActionLauncher(
    val scope: CoroutineScope,
    val context: Context,
    val info: VersionInfo,
    val kind: Int
) : y4.a_2<Unit> {
    override fun invoke() {
        // Each kind launches its own variant of the update job
        when (kind) {
            0 -> scope.launch(
                block = UpdateDownloadJob(
                    context,
                    info,
                    null,
                    0
                )
            )

            1 -> scope.launch(
                block = UpdateDownloadJob(
                    context,
                    info,
                    null,
                    1
                )
            )

            2 -> scope.launch(
                block = UpdateDownloadJob(
                    context,
                    info,
                    null,
                    2
                )
            )

            3 -> scope.launch(
                block = UpdateDownloadJob(
                    context,
                    info,
                    null,
                    5
                )
            )

            else -> scope.launch(
                block = UpdateDownloadJob(
                    context,
                    info,
                    null,
                    6
                )
            )
        }
    }
}
