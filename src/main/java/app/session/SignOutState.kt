/*
 * Marks a sign-out the person asked for. AuthRepository.signOut sets the flag before the session
 * goes, and SessionStatusCollector consumes it on the NotAuthenticated status that follows, so only
 * a session lost without it is treated as ended by the server.
 */
package app.session

object SignOutState {
    @Volatile
    var intentionalSignOut = false

    /** intentionalSignOut under the name SessionStatusCollector reads and clears. */
    var handled: Boolean
        get() = intentionalSignOut
        set(value) {
            intentionalSignOut = value
        }
}
