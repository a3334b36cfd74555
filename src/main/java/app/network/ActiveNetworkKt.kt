/*
 * Inline wrapper that returns the platform's current active Network, possibly null.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network

public inline fun ConnectivityManager.getActiveNetwork(): Network? = getActiveNetwork()
