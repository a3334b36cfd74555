/*
 * One action of an ActionBundle, run in a launched coroutine with the shared session.
 */
package session

import kotlinx.coroutines.CoroutineScope

class ActionCoroutine(private val action: Int, private val bundle: ActionBundle, private val sessionRef: SessionRef) {
    suspend fun run(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) = bundle.run(action, sessionRef)
}
