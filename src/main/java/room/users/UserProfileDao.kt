/*
 * Reads and writes user profiles for one account; every query is scoped by accountId. Removal is
 * soft: softDelete stamps deletedAt and updatedAt, the list reads skip stamped rows, and
 * getByIdOnce still returns them. The account holder's profile is the one keyed on the accountId
 * itself.
 */
package room.users

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface UserProfileDao {

    @Upsert
    suspend fun upsert(entity: UserProfileEntity)

    @Query("SELECT * FROM user_profile WHERE accountId = :accountId AND deletedAt IS NULL ORDER BY name COLLATE NOCASE")
    fun listByAccount(accountId: String): Flow<List<UserProfileEntity>>

    @Query("SELECT * FROM user_profile WHERE accountId = :accountId AND deletedAt IS NULL")
    suspend fun listAllActiveOnce(accountId: String): List<UserProfileEntity>

    /**
     * The row is returned even when deletedAt is set.
     */
    @Query("SELECT * FROM user_profile WHERE accountId = :accountId AND id = :id LIMIT 1")
    suspend fun getByIdOnce(accountId: String, id: String): UserProfileEntity?

    /**
     * The active profile whose id is the account id, or null while there is none.
     */
    @Query("SELECT * FROM user_profile WHERE accountId = :accountId AND id = :accountId AND deletedAt IS NULL LIMIT 1")
    fun getAccountHolderFlow(accountId: String): Flow<UserProfileEntity?>

    @Query("UPDATE user_profile SET deletedAt = :now, updatedAt = :now WHERE accountId = :accountId AND id = :id")
    suspend fun softDelete(accountId: String, id: String, now: String)
}
