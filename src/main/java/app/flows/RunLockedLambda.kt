/*
 * A coroutine body whose kind picks what it runs, launched by the bottom-bar editor. Kind 1 saves
 * a new button order: the repository renumbers the account's buttons in the order of the ids given.
 */
package app.flows

import app.bottombar.BottomBarButtonRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RunLockedLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val repository = first as BottomBarButtonRepository
                val accountId = second as String
                (third as List<*>).map { it as String }.let { repository.reorderButtons(accountId, it) }
            }
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
