/*
 * Room entity for one row of the org_profile table: the business profile of an account (name,
 * contact, address, logo), whether estimates show their breakdown, created and updated timestamps,
 * a deletedAt marker and who last changed it.
 */
package room.org

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "org_profile",
    indices = [Index(value = ["accountId"]), Index(value = ["deletedAt"])],
)
data class OrgProfileEntity(
    @PrimaryKey val id: String,
    val accountId: String,
    val businessName: String,
    val phone: String?,
    val website: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val logoUri: String?,
    val createdAt: String,
    val updatedAt: String,
    val deletedAt: String?,
    /** Stored as 1 or 0. */
    val showEstimateBreakdown: Boolean,
    val lastModifiedByRole: String? = null,
    val lastModifiedByUserId: String? = null,
)
