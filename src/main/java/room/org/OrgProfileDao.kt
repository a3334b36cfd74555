/*
 * Declares the org_profile queries for one account: an upsert, the newest non-deleted row read as
 * a stream or once, the newest row whether deleted or not, and a soft delete that stamps
 * timestamps instead of removing the row.
 */
package room.org

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface OrgProfileDao {

    // ---------- Upserts ----------
    @Upsert
    suspend fun upsert(entity: OrgProfileEntity)

    // ---------- Current (account) ----------
    // Most recently updated, non-deleted profile for this accountId
    @Query("""
        SELECT * FROM org_profile
        WHERE accountId = :accountId AND deletedAt IS NULL
        ORDER BY updatedAt DESC
        LIMIT 1
    """)
    fun watchCurrent(accountId: String): Flow<OrgProfileEntity?>

    @Query("""
        SELECT * FROM org_profile
        WHERE accountId = :accountId AND deletedAt IS NULL
        ORDER BY updatedAt DESC
        LIMIT 1
    """)
    suspend fun getCurrentOnce(accountId: String): OrgProfileEntity?

    // Latest row for this accountId, even if soft-deleted
    @Query("SELECT * FROM org_profile WHERE accountId = :accountId ORDER BY updatedAt DESC LIMIT 1")
    suspend fun getByAccountId(accountId: String): OrgProfileEntity?

    @Query("""
        UPDATE org_profile
        SET deletedAt = :whenIso, updatedAt = :whenIso
        WHERE id = :id AND accountId = :accountId
    """)
    /**
     * Setting updatedAt as well makes the deleted row the newest one, so getByAccountId returns it
     * while the two live reads skip it.
     */
    suspend fun softDelete(accountId: String, id: String, whenIso: String)
}
