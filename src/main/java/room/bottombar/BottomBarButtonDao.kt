/*
 * Room data access for the bottom_bar_buttons table, where every query is scoped to one accountId:
 * a live stream and a one-shot list of an account's buttons ordered by position, a bulk upsert, and
 * switching one button on or off in place.
 */
package room.bottombar

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface BottomBarButtonDao {

    @Query("SELECT * FROM bottom_bar_buttons WHERE accountId = :accountId ORDER BY position ASC")
    fun streamByAccount(accountId: String): Flow<List<BottomBarButtonEntity>>

    @Query("SELECT * FROM bottom_bar_buttons WHERE accountId = :accountId ORDER BY position ASC")
    suspend fun listByAccount(accountId: String): List<BottomBarButtonEntity>

    @Upsert
    suspend fun upsertAll(rows: List<BottomBarButtonEntity>)

    /**
     * Changes only the flag; the row keeps its position.
     */
    @Query("UPDATE bottom_bar_buttons SET enabled = :enabled WHERE accountId = :accountId AND buttonId = :buttonId")
    suspend fun setEnabled(accountId: String, buttonId: String, enabled: Boolean)
}
