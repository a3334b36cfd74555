/*
 * Orders customer rows for the list. Mode 0 sorts by name, ignoring case, with a null name read as
 * empty so it sorts first. Any other mode puts the newest creation time first, and a missing or
 * unparsable date counts as the epoch, so it sorts last.
 */
package app.customer.ui

import room.customer.CustomerEntity
import java.time.Instant
import java.util.Comparator
import java.util.Locale

internal class CustomerComparator(private val mode: Int) : Comparator<CustomerEntity> {
    override fun compare(
        customerEntity: CustomerEntity,
        customerEntity2: CustomerEntity
    ): Int =
        when (this.mode) {
            0 -> {
                val a = customerEntity.name?.lowercase(Locale.ROOT).orEmpty()
                val b = customerEntity2.name?.lowercase(Locale.ROOT).orEmpty()
                compareValues(a, b)
            }
            else -> {
                val a = ComposeTime.parse(customerEntity.createdAt) ?: Instant.EPOCH
                val b = ComposeTime.parse(customerEntity2.createdAt) ?: Instant.EPOCH
                // The arguments are swapped, which makes the order descending.
                compareValues(b, a)
            }
        }
}
