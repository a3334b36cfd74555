/*
 * Room entity for one row of the user_profile table: a person on an account with a name, a role and
 * an email, created and updated timestamps, a deletedAt marker and who last changed it. The account
 * holder's own profile is the one whose id equals the accountId.
 */
package room.users

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "user_profile",
    indices = [Index(value = ["accountId"]), Index(value = ["deletedAt"])],
)
data class UserProfileEntity(
    @PrimaryKey val id: String,
    val accountId: String,
    val name: String,
    val role: String,
    val email: String,
    val createdAt: String,
    val updatedAt: String,
    /** Null while the profile is active. */
    val deletedAt: String?,
    val lastModifiedByRole: String? = null,
    val lastModifiedByUserId: String? = null,
)
