/*
 * Coroutine-context element that marks writes made while applying a pull: SyncEngine queues no
 * outbox entry for them, so pulled rows are not pushed straight back.
 */
package sync2

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PullOriginContext : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<PullOriginContext>
}
