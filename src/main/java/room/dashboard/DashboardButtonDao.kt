/*
 * Room data access for the dashboard_buttons table, where every query is scoped to one accountId:
 * a live stream and a one-shot list of an account's buttons ordered by position, a bulk upsert,
 * and a delete of all the account's rows.
 */
package room.dashboard

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface DashboardButtonDao {

    @Query("SELECT * FROM dashboard_buttons WHERE accountId = :accountId ORDER BY position ASC")
    fun streamByAccount(accountId: String): Flow<List<DashboardButtonEntity>>

    @Query("SELECT * FROM dashboard_buttons WHERE accountId = :accountId ORDER BY position ASC")
    suspend fun listByAccount(accountId: String): List<DashboardButtonEntity>

    @Upsert
    suspend fun upsertAll(rows: List<DashboardButtonEntity>)

    /**
     * Deletes all dashboard buttons of [accountId].
     */
    @Query("DELETE FROM dashboard_buttons WHERE accountId = :accountId")
    suspend fun clearAccount(accountId: String)
}
