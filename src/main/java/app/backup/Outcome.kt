package app.backup

/** Result of a backup export. */
data class Outcome(
    val backupId: String,
    val createdAtMillis: Long,
    val fileName: String,
    val sizeBytes: Long,
    val totalRows: Int,
    val tableCount: Int,
    val roomSchemaVersion: Int,
) {
    /** What the backup screen shows for this result. */
    val message: String
        get() = "Backed up %,d records from %d tables to %s".format(totalRows, tableCount, fileName)
}
