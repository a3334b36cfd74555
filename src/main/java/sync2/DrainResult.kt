package sync2

/**
 * Result of draining the outbox.
 * @property synced number of rows successfully pushed to remote
 * @property tableErrors table→error message for tables that failed
 */
data class DrainResult(
    val synced: Int,
    val tableErrors: Map<String, String>,
    /**
     * How many operation_outbox rows were re-enqueued because their parent_client_id
     * wasn't yet server-acked.
     */
    val reEnqueuedParents: Int = 0
)
