package app.backup

import kotlinx.serialization.Serializable

/** One entry in the `tables` list of the manifest. */
@Serializable
data class TableEntry(
    val name: String,
    val rows: Int,
    val sha256: String,
)
