/*
 * Room entity for one row of the customer_locations table: an extra service address tied to a
 * customer and an account, with display order, a bill-to flag, created and updated timestamps, a
 * deletedAt marker and who last changed it.
 */
package room.customer

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Additional service location on a customer.
 */
@Entity(
    tableName = "customer_locations"
)
data class CustomerLocationEntity(
    @PrimaryKey val id: String,
    val accountId: String,
    val customerId: String,
    val label: String?,
    val street: String?,
    val city: String?,
    val stateCode: String?,
    val zip: String?,
    val notes: String?,
    /** Display order of the location. */
    val position: Int = 0,
    /** True if this is the bill-to address. */
    val isBilling: Boolean = false,
    val createdAt: String,
    val updatedAt: String,
    val deletedAt: String?,
    val lastModifiedByRole: String? = null,
    val lastModifiedByUserId: String? = null
)
