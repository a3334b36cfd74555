/*
 * Outcome of the session refresh that runs before a sync pass: OK to sync, OFFLINE when the auth
 * server is unreachable, CREDENTIALS_EXPIRED when the server refused the session.
 */
package app.auth

enum class PreSyncRefreshResult {
    OK,
    OFFLINE,
    CREDENTIALS_EXPIRED,
}
