/*
 * Process-wide holder of the current access level, reset to NONE by AuthRepository.signOut before
 * the session goes away.
 */
package app.auth

import kotlinx.coroutines.flow.MutableStateFlow

object AccessState {
    val level = MutableStateFlow(AccessLevel.NONE)
}
