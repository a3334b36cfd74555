/*
 * Describes one snapshot file by schema version, path, byte size and time taken.
 */
package app.backup2

import java.io.File

data class SnapshotInfo(
    val schemaVersion: Int,
    val file: File,
    val sizeBytes: Long,
    val takenAtMillis: Long,
)
