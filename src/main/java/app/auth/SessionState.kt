/*
 * What AuthRepository.getSessionState reports for a background session check: READY for a usable
 * session, NOT_YET for a refused one outside offline mode, SIGNED_OUT otherwise.
 */
package app.auth

enum class SessionState {
    READY,
    SIGNED_OUT,
    NOT_YET,
}
