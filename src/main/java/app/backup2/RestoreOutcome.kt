/*
 * What restoring a pre-migration snapshot came to: RestoreCompleted once the snapshot is back in
 * place, or RestoreRefused with the reason it was not restored. restartAfterBackup relaunches the
 * app on the first and shows the reason of the second.
 */
package app.backup2

/** Outcome of restoring a pre-migration snapshot. */
sealed interface RestoreOutcome
