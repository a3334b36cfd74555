/*
 * Declares the org_rates queries for one account: an upsert, and the most recently updated row
 * read as a stream or once. org_rates has no deletedAt column, so every row counts.
 */
package room.org

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface OrgRatesDao {

    @Upsert
    suspend fun upsert(rates: OrgRatesEntity)

    @Query("""
        SELECT * FROM org_rates
        WHERE accountId = :accountId
        ORDER BY updatedAt DESC
        LIMIT 1
    """)
    suspend fun getCurrentOnce(accountId: String): OrgRatesEntity?

    @Query("""
        SELECT * FROM org_rates
        WHERE accountId = :accountId
        ORDER BY updatedAt DESC
        LIMIT 1
    """)
    fun watchCurrent(accountId: String): Flow<OrgRatesEntity?>

    @Query("SELECT * FROM org_rates WHERE accountId = :accountId ORDER BY updatedAt DESC LIMIT 1")
    suspend fun getByAccountId(accountId: String): OrgRatesEntity?
}
