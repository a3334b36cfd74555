/*
 * Reads and writes customer locations for one account, and each query is scoped by accountId.
 * Removal is soft: setDeleted stamps deletedAt, or clears it when given null, and the list queries
 * skip stamped rows. listForCustomer watches the list as a Flow, and listForCustomerOnce runs the
 * same query once.
 */
package room.customer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface CustomerLocationDao {

    @Query(
        value = """
        SELECT * FROM customer_locations
        WHERE accountId = :accountId AND customerId = :customerId AND deletedAt IS NULL
        ORDER BY sortOrder, name COLLATE NOCASE
        """,
    )
    /**
     * Rows are ordered by sortOrder. Equal sortOrder values are then ordered by name, ignoring
     * case.
     */
    fun listForCustomer(accountId: String, customerId: String): Flow<List<CustomerLocationEntity>>

    @Query(
        value = """
        SELECT * FROM customer_locations
        WHERE accountId = :accountId AND customerId = :customerId AND deletedAt IS NULL
        ORDER BY sortOrder, name COLLATE NOCASE
        """,
    )
    suspend fun listForCustomerOnce(
        accountId: String,
        customerId: String,
    ): List<CustomerLocationEntity>

    @Query(
        value = """
        SELECT * FROM customer_locations WHERE accountId = :accountId AND id = :id LIMIT 1
        """,
    )
    /**
     * The row is returned even when deletedAt is set.
     */
    suspend fun getById(accountId: String, id: String): CustomerLocationEntity?

    // Also returns a billing location that has been removed.
    @Query(
        value = """
        SELECT * FROM customer_locations
        WHERE accountId = :accountId AND customerId = :customerId
          AND locationType = 'BILLING'
        ORDER BY updatedAt DESC
        LIMIT 1
        """,
    )
    /**
     * If several billing rows exist, the one with the highest updatedAt string is returned. The
     * result is null only when the customer has no billing row at all.
     */
    suspend fun getBillingIncludingRemoved(
        accountId: String,
        customerId: String,
    ): CustomerLocationEntity?

    @Query(value = "SELECT * FROM customer_locations WHERE accountId = :accountId AND deletedAt IS NULL")
    suspend fun listAllActive(accountId: String): List<CustomerLocationEntity>

    @Upsert
    suspend fun upsert(entity: CustomerLocationEntity)

    @Query(
        value = """
        UPDATE customer_locations SET deletedAt = :deletedAt, updatedAt = :whenIso
        WHERE accountId = :accountId AND id = :id
        """,
    )
    suspend fun setDeleted(accountId: String, id: String, deletedAt: String?, whenIso: String)
}
