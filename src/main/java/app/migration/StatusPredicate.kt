/*
 * A compiled predicate over the auth session status (a suspend lambda whose kind picks the test),
 * for Flow.first: kind 6 accepts the first settled status, anything but Initializing (the session
 * is still being loaded from storage).
 */
package app.migration

import io.github.jan.supabase.auth.status.SessionStatus
import kotlin.coroutines.Continuation

class StatusPredicate(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (SessionStatus) -> Boolean {

    override suspend fun invoke(status: SessionStatus): Boolean = when (kind) {
        6 -> status !is SessionStatus.Initializing
        else -> true
    }
}
