/*
 * Address checks shared by the customer repositories: whether a customer has any address at all,
 * and whether a location sits at the same address as a customer. Address parts are compared
 * trimmed and ignoring case, with a blank part read as missing.
 */
package util

import room.customer.CustomerEntity
import room.customer.CustomerLocationEntity

object CustomerUtils {
    /** True when any of street, city, state or zip holds text. */
    fun hasAddress(customer: CustomerEntity): Boolean =
        listOf(customer.street, customer.city, customer.stateCode, customer.zip).any { !it.isNullOrBlank() }

    /** True when the location's street, city, state and zip all match the customer's. */
    fun sameAddress(location: CustomerLocationEntity, customer: CustomerEntity): Boolean =
        samePart(location.street, customer.street) &&
            samePart(location.city, customer.city) &&
            samePart(location.stateCode, customer.stateCode) &&
            samePart(location.zip, customer.zip)

    private fun samePart(a: String?, b: String?): Boolean =
        a?.trim().orEmpty().equals(b?.trim().orEmpty(), ignoreCase = true)
}
