/*
 * Holds the backup manifest as a kotlinx-serializable record whose tables and blobs lists carry
 * TableEntry and BlobEntry items; the @Required fields must be present when decoding, despite
 * their defaults.
 */
package app.backup

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * Describes a backup: its identity, the app and schema versions it was made with,
 * the exported tables and the blobs stored alongside them.
 */
@Serializable
data class BackupManifest(
    val formatVersion: Int = 2,
    val backupId: String,
    val createdAt: String,
    @Required val appVersionCode: Int = 2,
    @Required val appVersionName: String = "1.0.0-beta.2",
    val roomSchemaVersion: Int,
    val accountId: String,
    /** One entry per exported table. */
    val tables: List<TableEntry>,
    val totalRows: Int,
    val blobs: List<BlobEntry> = emptyList(),
) {
    /** The account the backup was taken from, under the name the restore flow checks it by. */
    val userId: String get() = accountId

    /**
     * Holds a lookup and a path helper usable without a manifest instance.
     */
    companion object {
        /** Maps a table name to the column in it that holds a logo URI. */
        val LOGO_URI_BY_PROFILE: Map<String, String> = mapOf(
            "org_profile" to "logoUri",
        )

        /**
         * Builds a table's path from its name alone, so org_profile gives
         * tables/org_profile.jsonl; the name is not checked or escaped.
         */
        fun tablePath(table: String) = "tables/$table.jsonl"
    }
}
