/*
 * Outcome of a session refresh or of a failed auth call: VALID when the session can be used,
 * REFUSED when the server turned the credentials down, UNREACHABLE when the server could not be
 * reached (or the session is not settled yet), so that callers keep the cached identity.
 */
package app.auth

enum class ErrorKind {
    VALID,
    REFUSED,
    UNREACHABLE,
}
