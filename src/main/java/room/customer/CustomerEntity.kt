/*
 * Holds one customer row. A customer with null archivedAt and null deletedAt is active, and that
 * is the state the DAO's active lists select.
 */
package room.customer

data class CustomerEntity(
    val id: String,
    val accountId: String,
    val name: String?,
    val email: String?,
    val phone: String?,
    val street: String?,
    val city: String?,
    val stateCode: String?,
    val zip: String?,
    val notes: String?,
    val yearBuilt: Int?,
    val customerType: String = "RESIDENTIAL",
    val createdAt: String,
    val updatedAt: String,
    val archivedAt: String?,
    val deletedAt: String?,
    val lastModifiedByRole: String? = null,
    val lastModifiedByUserId: String? = null,
)
