/*
 * Process-wide sign-in flag for the sync layer: signInRequired is raised when the session was lost
 * and the person must sign in again, and cleared once a session is back.
 */
package sync2

import kotlinx.coroutines.flow.MutableStateFlow

object ForeignKeyGuard {
    val signInRequired = MutableStateFlow(false)
}
