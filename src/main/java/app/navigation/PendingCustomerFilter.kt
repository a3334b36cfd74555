/*
 * A customer list filter waiting to be applied: the name of a CustomerFilter entry, or null.
 * DefaultValueProvider's filter kind takes it once and clears it.
 */
package app.navigation

object PendingCustomerFilter {
    var filterName: String? = null
}
