/*
 * A RestoreOutcome carrying the refusal reason, printed as Refused(reason=...).
 */
package app.backup2

/**
 * Outcome of a restore that was refused, with the reason.
 */
data class RestoreRefused(val reason: String) : RestoreOutcome {
    override fun toString(): String = "Refused(reason=$reason)"
}
