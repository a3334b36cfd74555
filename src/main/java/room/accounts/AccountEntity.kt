/*
 * Room entity for one row of the accounts table: the business account's contact and address
 * fields, created and updated timestamps, a deletedAt marker for soft deletion and who last changed
 * it. Only id and the two timestamps are required.
 */
package room.accounts

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "accounts",
    indices = [Index(value = ["email"]), Index(value = ["deletedAt"])],
)
data class AccountEntity(
    @PrimaryKey val id: String,
    val email: String?,
    val ownerName: String?,
    val businessName: String?,
    val phone: String?,
    val website: String?,
    val street: String?,
    val city: String?,
    val stateCode: String?,
    val zip: String?,
    val logoUrl: String?,
    val createdAt: String,
    val updatedAt: String,
    /** Null while the account is active. */
    val deletedAt: String?,
    val lastModifiedByRole: String? = null,
    val lastModifiedByUserId: String? = null,
)
