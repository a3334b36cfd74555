package app.cascade

import androidx.sqlite.db.SimpleSQLiteQuery
import room.AppDatabase

/**
 * Probes a table's SQLite schema (`PRAGMA table_info`) once per table and caches
 * the answer, so callers don't have to assume every table has the column they
 * filter on.
 */
internal object ColumnChecker {

    private val columnCache = LinkedHashMap<String, Boolean>()

    suspend fun hasColumn(
        database: AppDatabase,
        table: String,
        column: String,
        cache: MutableMap<String, Boolean>,
    ): Boolean {
        // A cached answer returns before any schema query runs.
        cache[table]?.let { return it }

        val present = database.accountMigrationDao()
            .rawTableInfo(SimpleSQLiteQuery("PRAGMA table_info(`$table`)"))
            .any { it.name == column }

        cache[table] = present
        return present
    }

    /**
     * The account-scope fragment: `accountId = ? AND ` with the account id as its
     * positional arg for a table that has an `accountId` column, an empty clause
     * with no args for one that doesn't.
     */
    suspend fun buildAccountFilter(
        database: AppDatabase,
        table: String,
        accountId: String,
    ): WhereClause = if (hasColumn(database, table, "accountId", columnCache)) {
        // The trailing AND lets callers append their own conditions straight after it, and the
        // single arg matches the single placeholder.
        WhereClause("accountId = ? AND ", listOf(accountId))
    } else {
        WhereClause("", emptyList())
    }
}
