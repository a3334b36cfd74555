/*
 * Process-wide state of the running pull: foreignKeysDisabled is true while SyncPuller has SQLite's
 * foreign keys switched off for a pull.
 */
package sync2

object ForegroundPullState {
    @Volatile
    var foreignKeysDisabled = false
}
