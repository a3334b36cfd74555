/*
 * The lasting outcome of offline reconnect attempts (OfflineReconnector.reconnectState): NONE, or
 * a person must enter the password again (NEEDS_PASSWORD), or the server refused the stored one
 * (REFUSED).
 */
package app.auth

enum class ReconnectState {
    NONE,
    NEEDS_PASSWORD,
    REFUSED,
}
