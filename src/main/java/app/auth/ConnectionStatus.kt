/*
 * What one OfflineReconnector attempt returns to its caller: CONNECTED once a session is back,
 * NOT_NEEDED when no offline sign-in is waiting, NEEDS_PASSWORD when no stored password is at hand,
 * WRONG_PASSWORD for a refused password a person just typed, REFUSED when a stored password was
 * refused (the offline identity is then forgotten), UNREACHABLE when the server could not be
 * reached.
 */
package app.auth

enum class ConnectionStatus {
    CONNECTED,
    NOT_NEEDED,
    NEEDS_PASSWORD,
    WRONG_PASSWORD,
    REFUSED,
    UNREACHABLE,
}
