/*
 * The backup-then-update flow that DeferredActionLauncher's kind 2 starts. Nothing in the first
 * commit builds that kind, and the flow's body stands nowhere, so starting it refuses.
 */
package update

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ellevel.app.data.update.VersionInfo
import kotlinx.coroutines.CoroutineScope

fun launchBackupAndUpdate(
    context: Context,
    progress: MutableState<*>,
    state: MutableState<*>,
    items: MutableState<*>,
    installing: MutableState<*>,
    source: MutableState<*>,
    detail: MutableState<*>,
    info: VersionInfo,
    scope: CoroutineScope,
) {
    throw UnsupportedOperationException("DeferredActionLauncher kind 2: the backup-and-update flow stands nowhere")
}
