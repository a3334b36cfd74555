/*
 * Applies a delete plan in a fixed order: customer-location unlinks first, then each child table's
 * hard delete or tombstone, then one sync-state delete entry per child id. Every batch rebuilds
 * the account filter for its table, and its clause is glued directly before "id IN", so the filter
 * supplies any joining text. One timestamp is used for all updatedAt and deletedAt values in the
 * run.
 */
package app.cascade

import androidx.sqlite.db.SimpleSQLiteQuery as RawQuery

/**
 * Applies a [DeletePlan]: clears `customerId` on unlinked customer locations,
 * tombstones or removes the child rows in batches, and then reports every
 * affected row to the sync state.
 */
internal class CustomerLocationCleanup(
    private val plan: DeletePlan,
    private val database: SyncCascade,
    private val accountId: String,
    private val timestamp: String,
) {

    suspend fun run() {
        val db = database.database
        val syncState = database.syncState

        // Detach the unlinked customer locations from their customer.
        for (unlink in plan.unlinks) {
            // chunked(900) caps the ids per statement; 2,000 ids give batches of 900, 900 and 200.
            for (batch in unlink.ids.chunked(900)) {
                val account = ColumnChecker.buildAccountFilter(db, "customer_locations", accountId)
                val sql = "UPDATE `customer_locations` SET `customerId` = NULL," +
                    " updatedAt = ? WHERE ${account.clause}" +
                    "id IN (${database.placeholders(batch)})"
                // Arguments follow placeholder order: the timestamp for updatedAt, then the
                // account filter's args, then the batch ids.
                val args = (listOf(timestamp) + account.args + batch).toTypedArray()
                db.accountMigrationDao().execute(RawQuery(sql, args))
            }
        }

        for (childDelete in plan.deletes) {
            // Listed tables lose their rows; all others get a deletedAt tombstone.
            val hardDelete = childDelete.table in CascadeTables.HARD_DELETE
            for (batch in childDelete.ids.chunked(900)) {
                val account = ColumnChecker.buildAccountFilter(db, childDelete.table, accountId)
                val ids = database.placeholders(batch)
                if (hardDelete) {
                    val sql = "DELETE FROM `${childDelete.table}`" +
                        " WHERE ${account.clause}id IN ($ids)"
                    val args = (account.args + batch).toTypedArray()
                    db.accountMigrationDao().execute(RawQuery(sql, args))
                } else {
                    val sql = "UPDATE `${childDelete.table}`" +
                        " SET deletedAt = ?, updatedAt = ?" +
                        " WHERE ${account.clause}id IN ($ids)"
                    // The two timestamps fill deletedAt and updatedAt, so tombstoned rows get
                    // matching values.
                    val args = (listOf(timestamp, timestamp) + account.args + batch).toTypedArray()
                    db.accountMigrationDao().execute(RawQuery(sql, args))
                }
            }
        }

        // Enqueueing starts only after every batch has run, once per id, whether its row was
        // removed or tombstoned.
        for (childDelete in plan.deletes) {
            for (id in childDelete.ids) {
                syncState.enqueueGenericDelete(accountId, childDelete.table, id, timestamp)
            }
        }

        for (unlink in plan.unlinks) {
            for (id in unlink.ids) {
                syncState.hasLocalRow(accountId, "customer_locations", id)
            }
        }
    }
}
