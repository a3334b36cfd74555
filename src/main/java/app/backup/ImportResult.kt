package app.backup

/** What a restore brought back. */
data class ImportResult(
    val manifest: BackupManifest,
    /** Tables whose archive entry was read. */
    val tableCount: Int,
    /** Rows written. */
    val rowCount: Int,
    /** Tables the manifest lists with no rows. */
    val emptyTables: List<String>,
    /** Attached files written out. */
    val fileCount: Int,
    /** Rows whose parent row is missing, restored as they were. */
    val violations: List<ForeignKeyViolation>,
    /** Attached files not written because their path led outside the restore directory. */
    val skippedFiles: Int,
    /** Tables the manifest lists that have no entry in the archive. */
    val missingTables: List<String>,
    /** Rows left out because they could not be decoded. */
    val skippedRows: Int = 0,
    /** The tables those rows were in, comma-separated, or null when none was left out. */
    val skippedTable: String? = null,
) {
    /** How many rows were restored without the row they belong to. */
    val orphanedRows: Int get() = violations.size

    /** Rows written, as the first-run restore screen and the import flow count them. */
    val rows: Int get() = rowCount
    val importedCount: Int get() = rowCount

    /** Rows left out because they could not be read, which the screens report as reset settings. */
    val settingsReset: Int get() = skippedRows

    /** The tables the backup holds. */
    val records: List<TableEntry> get() = manifest.tables

    /** What was left out, or null when every row was read. */
    val warning: String? get() = skippedTable?.let { "$skippedRows rows in $it could not be read and were left out." }
}
