/*
 * Process-wide state of the running pull: foreignKeysDisabled is true while SyncPuller has SQLite's
 * foreign keys switched off for a pull; showSyncOverlay is raised when a sync pass stopped on
 * expired credentials and lowered by the next pass whose session refresh succeeds.
 */
package sync2

import kotlinx.coroutines.flow.MutableStateFlow

object ForegroundPullState {
    @Volatile
    var foreignKeysDisabled = false

    val showSyncOverlay = MutableStateFlow(false)
}
