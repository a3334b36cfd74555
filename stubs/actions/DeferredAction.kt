// Stand-in for a compiled no-argument lambda under a renamed name (actions.DeferredAction) whose kind
// picks what it runs; the files build only kind 13, which sends a state observer's queued change
// notifications (SnapshotStateObserver's sendNotifications).
package actions

import snapshots.StateObserver

class DeferredAction(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        if (kind == 13) {
            (target as StateObserver).sendNotifications()
        }
    }
}
