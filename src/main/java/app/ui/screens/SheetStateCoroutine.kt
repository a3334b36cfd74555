/*
 * The coroutine body DeferredAction launches for a drawer: its kind goes to LaunchActionCoroutine,
 * so kind 3 (the one DeferredAction builds, once the drawer accepts Closed) closes the drawer.
 */
package app.ui.screens

import Z.E0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SheetStateCoroutine(
    private val state: E0_2,
    completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LaunchActionCoroutine(kind, state)
}
