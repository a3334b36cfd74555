package sync2

/**
 * Result of pulling from remote.
 * @property pulled number of rows upserted locally
 * @property tableErrors table→error message for tables that failed
 * @property maxServerUpdatedAt new watermark: max(server_updated_at) across all rows
 */
data class PullResult(
    val pulled: Int,
    val conflicts: Int,
    val tableErrors: Map<String, String>,
    val maxServerUpdatedAt: String?
)
