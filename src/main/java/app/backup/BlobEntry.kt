package app.backup

import kotlinx.serialization.Serializable

/** One entry in the `blobs` list of the manifest. */
@Serializable
data class BlobEntry(
    val sha256: String,
    val bytes: Long,
    val origin: String,
    val column: String,
)
