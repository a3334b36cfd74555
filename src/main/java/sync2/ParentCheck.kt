/*
 * Value-equal result type; NONE equals ParentCheck() and means nothing was skipped or re-enqueued.
 */
package sync2

/**
 * Outcome of checking a row's parents before it is pushed: why the push was
 * skipped, if it was, and whether the row was re-enqueued.
 */
data class ParentCheck(
    val skipReason: String? = null,
    val reEnqueued: Boolean = false
) {
    companion object {
        val NONE = ParentCheck(null, false)
    }
}
