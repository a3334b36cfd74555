/*
 * Room's clearing of tables on one writer connection (RoomDatabase.clearAllTables' body), chosen
 * by kind 5: foreign keys deferred when the database has any, each named table emptied in one
 * immediate transaction, then the invalidation tracker told.
 */
package app.backup.ui

import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.execSQL

class TableConnectionTask(
    private val database: RoomDatabase,
    private val hasForeignKeys: Boolean,
    private val tableNames: Array<String>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Transactor) -> Unit {
    override suspend fun invoke(connection: Transactor) {
        connection.withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE) {
            if (hasForeignKeys) execSQL("PRAGMA defer_foreign_keys = TRUE")
            // Table names come from Room's own schema; SQL cannot take them as parameters.
            tableNames.forEach { execSQL("DELETE FROM `$it`") }
        }
        database.invalidationTracker.refreshAsync()
    }
}
