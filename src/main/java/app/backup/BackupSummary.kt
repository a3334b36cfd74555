/*
 * The last backup taken on this phone as the backup screen sums it up: its id, when it was taken
 * (epoch milliseconds), how many records it holds and its size in bytes.
 */
package app.backup

data class BackupSummary(
    val id: String,
    val takenAt: Long,
    val recordCount: Int,
    val sizeBytes: Long,
)
