/*
 * What AuthRepository.getSessionState reports for a background session check: READY for a usable
 * session, NOT_YET while the server can't be reached, SIGNED_OUT for a refused one.
 */
package app.auth

enum class SessionState {
    READY,
    SIGNED_OUT,
    NOT_YET,
}
