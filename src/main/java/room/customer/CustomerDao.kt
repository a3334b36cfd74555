/*
 * Reads and writes customer rows for one account, and every query filters by accountId. No query
 * here removes a row: softDelete stamps deletedAt and setArchive stamps or clears archivedAt. The
 * lists treat active rows as having both fields null, and archived rows as archived but not
 * deleted. The Flow-returning list emits again when the table changes, while the suspend variants
 * read once.
 */
package room.customer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface CustomerDao {

    @Query(
        value = """
        SELECT * FROM customers
        WHERE accountId = :accountId
          AND deletedAt IS NULL AND archivedAt IS NULL
        ORDER BY name COLLATE NOCASE
        """,
    )
    /**
     * Names are ordered ignoring case, so "alice" sorts before "Bob".
     */
    fun listActive(accountId: String): Flow<List<CustomerEntity>>

    @Query(
        value = """
        SELECT * FROM customers
        WHERE accountId = :accountId AND deletedAt IS NULL
          AND archivedAt IS NOT NULL
        ORDER BY archivedAt DESC
        """,
    )
    fun listArchived(accountId: String): Flow<List<CustomerEntity>>

    @Query(
        value = """
        SELECT * FROM customers WHERE accountId = :accountId AND id = :id LIMIT 1
        """,
    )
    /**
     * Neither deletedAt nor archivedAt is checked, so deleted or archived customers are still
     * returned. The result is null only when no row matches.
     */
    suspend fun getById(accountId: String, id: String): CustomerEntity?

    @Upsert
    suspend fun upsert(entity: CustomerEntity)

    @Query(
        value = """
        UPDATE customers SET yearBuilt = :yearBuilt, updatedAt = :whenIso
        WHERE accountId = :accountId AND id = :id
        """,
    )
    suspend fun updateYearBuilt(accountId: String, id: String, yearBuilt: Int?, whenIso: String)

    @Query(
        value = """
        UPDATE customers SET deletedAt = :whenIso, updatedAt = :whenIso
        WHERE accountId = :accountId AND id = :id
        """,
    )
    suspend fun softDelete(accountId: String, id: String, whenIso: String)

    @Query(
        value = """
        SELECT * FROM customers WHERE accountId = :accountId AND deletedAt IS NULL
          AND archivedAt IS NULL
        """,
    )
    suspend fun listAllActive(accountId: String): List<CustomerEntity>

    @Query(
        value = """
        UPDATE customers SET archivedAt = :archivedAt, updatedAt = :whenIso
        WHERE accountId = :accountId AND id = :id
        """,
    )
    /**
     * Passing null for archivedAt restores the customer to the active lists. updatedAt is stamped
     * in either case.
     */
    suspend fun setArchive(
        accountId: String,
        id: String,
        archivedAt: String?,
        whenIso: String,
    )
}
