/*
 * Room queries for the accounts table that treat rows with deleted_at set as gone: every read
 * filters them out, and deletion only stamps that column.
 */
package room.accounts

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface AccountDao {
    @Query("SELECT * FROM accounts WHERE deleted_at IS NULL AND id = :id")
    suspend fun getById(id: String): AccountEntity?

    @Query("SELECT * FROM accounts WHERE deleted_at IS NULL AND lower(email) = lower(:email)")
    suspend fun getByEmail(email: String): AccountEntity?

    @Query("SELECT * FROM accounts WHERE deleted_at IS NULL ORDER BY last_sign_in_at DESC LIMIT 1")
    suspend fun latestActive(): AccountEntity?

    @Query("SELECT * FROM accounts WHERE deleted_at IS NULL")
    fun listAllActive(): Flow<List<AccountEntity>>

    @Query("UPDATE accounts SET deleted_at = :whenIso, last_sign_in_at = NULL WHERE id = :id")
    suspend fun softDelete(id: String, whenIso: String)

    /**
     * Upsert inserts or updates on a primary-key conflict, so writing an account with a null
     * deleted_at makes it visible again.
     */
    @Upsert
    suspend fun upsert(account: AccountEntity)
}
