/*
 * The route entries for a customer's addresses: each reads the customer (and location) id from the
 * back stack entry and shows the address form; saving, removing or cancelling goes back.
 */
package app.dashboard2

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.customer.ui.CustomerLocationScreen

/** "customer/{customerId}/address/new": the form for a new address of the customer. */
@Composable
fun NewAddressScreen(nav: NavController, accountId: String, entry: NavBackStackEntry) {
    CustomerLocationScreen(
        accountId = accountId,
        customerId = entry.argument("customerId"),
        locationId = null,
        onDone = { nav.popBackStack() },
    )
}

/** "customer/{customerId}/address/edit/{locationId}": the form for one of the customer's addresses. */
@Composable
fun EditAddressScreen(nav: NavController, accountId: String, entry: NavBackStackEntry) {
    CustomerLocationScreen(
        accountId = accountId,
        customerId = entry.argument("customerId"),
        locationId = entry.argument("locationId"),
        onDone = { nav.popBackStack() },
    )
}
