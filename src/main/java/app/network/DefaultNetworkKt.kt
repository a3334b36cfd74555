/*
 * Inline wrapper that forwards a callback to the platform's registerDefaultNetworkCallback.
 */
package app.network

import android.net.ConnectivityManager

public inline fun ConnectivityManager.registerDefaultCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    registerDefaultNetworkCallback(networkCallback)
}
