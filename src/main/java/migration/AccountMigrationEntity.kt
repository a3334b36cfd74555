/*
 * One column of a table as SQLite's `PRAGMA table_info` reports it, read back through
 * AccountMigrationDao.rawTableInfo. It has no table of its own: AppDatabase_Impl creates none for
 * it.
 */
package migration

data class AccountMigrationEntity(
    /** The column's name. */
    val name: String,
)
