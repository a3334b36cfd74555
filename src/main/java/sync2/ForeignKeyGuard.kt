/*
 * Process-wide flags for the sync layer: signInRequired is raised when the session was lost and the
 * person must sign in again, and cleared once a session is back; foregroundPullInProgress is true
 * while a sync pass runs in the foreground (SyncController's pull), so the background pull worker
 * leaves the work to it.
 */
package sync2

import kotlinx.coroutines.flow.MutableStateFlow

object ForeignKeyGuard {
    val signInRequired = MutableStateFlow(false)

    @Volatile
    var foregroundPullInProgress = false
}
