/*
 * The snackbar's Undo after a batch archive (CustomerArchiveJob runs it): the same ids go back to
 * the active list.
 */
package app.customer.actions

import app.customer.CustomerRepository
import kotlinx.coroutines.CoroutineScope

class RestoreStep(
    private val ids: List<String>,
    private val repository: CustomerRepository,
    private val accountId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.restore(accountId, ids)
    }
}
