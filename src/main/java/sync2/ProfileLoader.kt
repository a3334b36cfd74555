/*
 * Coroutine-context element for a run that collects outbox entries instead of writing them: while
 * it is in the context, SyncEngine hands each entry to [tracker], skips the hydration check and
 * does not store a fallback account row.
 */
package sync2

import app.work.db.ExportTracker
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ProfileLoader(val tracker: ExportTracker) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<ProfileLoader>
}
