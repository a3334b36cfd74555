/*
 * Raw SQL over any table of the database, for callers that build their statements at run time:
 * cascading deletes and unlinks, probing a table's columns, and switching foreign key enforcement
 * around a backup import. Each call runs one statement with its own arguments.
 */
package migration

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface AccountMigrationDao {

    /**
     * The columns of a table, from `PRAGMA table_info(...)`.
     */
    @RawQuery
    suspend fun rawTableInfo(query: SupportSQLiteQuery): List<AccountMigrationEntity>

    /**
     * The first column of every result row, as text.
     */
    @RawQuery
    suspend fun rawIds(query: SupportSQLiteQuery): List<String>

    /**
     * Runs one write statement (UPDATE or DELETE) in a transaction and returns how many rows it
     * changed.
     */
    @RawQuery
    suspend fun execute(query: SupportSQLiteQuery): Int

    /**
     * Runs one statement outside any transaction, such as `PRAGMA foreign_keys = OFF`, which SQLite
     * ignores inside one, and returns the first column of its first row, or 0 when it gives none.
     */
    @RawQuery
    suspend fun execRaw(query: SupportSQLiteQuery): Int

    /**
     * `PRAGMA foreign_keys` as text: "1" while foreign keys are enforced, "0" while not.
     */
    suspend fun readForeignKeys(): List<String> = rawIds(SimpleSQLiteQuery("PRAGMA foreign_keys"))
}
