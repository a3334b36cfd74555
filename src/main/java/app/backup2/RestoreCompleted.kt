/*
 * The RestoreOutcome of a restore that put its snapshot in place, printed as Completed.
 */
package app.backup2

/**
 * Outcome of a restore that completed.
 */
data object RestoreCompleted : RestoreOutcome {
    override fun toString(): String = "Completed"
}
