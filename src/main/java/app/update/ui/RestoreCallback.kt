/*
 * Acts as a no-argument click handler whose behaviour is chosen by kind: 0 checks for an update, 1
 * starts a download, and any other value starts an install. Both MutableState holders are typed
 * Any?, so the same pair can carry a busy flag, a VersionInfo or a boolean depending on kind. All
 * UpdateManager work runs in coroutines on the supplied scope.
 */
package app.update.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.update.UpdateManager
import com.ellevel.app.data.update.VersionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click handler for the update flow; [kind] picks which action runs.
 */
class RestoreCallback(
    private val scope: CoroutineScope,
    private val available: MutableState<Any?>,
    private val versionInfo: MutableState<Any?>,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {

    /**
     * This constructor takes context before versionInfo and always selects kind 0, the update
     * check.
     */
    constructor(
        scope: CoroutineScope,
        available: MutableState<Any?>,
        context: Context,
        versionInfo: MutableState<Any?>,
    ) : this(scope, available, versionInfo, context, 0)

    override fun invoke() {
        when (kind) {
            0 -> {
                available.value = true
                scope.launch {
                    // available acts as a busy flag here. finally resets it even when
                    // checkForUpdate throws, and the exception is then left to the scope.
                    try {
                        versionInfo.value = UpdateManager.checkForUpdate(context)
                    } finally {
                        available.value = false
                    }
                }
            }
            1 -> {
                // Here available holds the VersionInfo to fetch. versionInfo is cleared first, and
                // nothing is downloaded when available was null.
                val value = available.value as VersionInfo?
                versionInfo.value = null
                if (value != null) {
                    scope.launch {
                        UpdateManager.download(context, value)
                    }
                }
            }
            else -> {
                available.value = false
                versionInfo.value = true
                // Install runs on Dispatchers.IO, while the other two branches use the scope's own
                // dispatcher.
                scope.launch(Dispatchers.IO) {
                    UpdateManager.install(context)
                }
            }
        }
    }
}
