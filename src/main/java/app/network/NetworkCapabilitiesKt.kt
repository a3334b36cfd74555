/*
 * Thin inline wrappers over ConnectivityManager and NetworkCapabilities calls; each body resolves
 * to the platform member, since Kotlin members win over same-signature extensions.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

public inline fun ConnectivityManager.getNetworkCapabilities(network: Network?): NetworkCapabilities? =
    getNetworkCapabilities(network)

public inline fun NetworkCapabilities.hasCapability(capability: Int): Boolean =
    hasCapability(capability)

public inline fun ConnectivityManager.unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    unregisterNetworkCallback(networkCallback)
}
