package app.backup

/**
 * One row of `PRAGMA foreign_key_check`: a row of [table] (its rowid, or -1 when it has none)
 * whose row in [parent] is missing.
 */
data class ForeignKeyViolation(
    val table: String,
    val rowId: Long,
    val parent: String,
)
