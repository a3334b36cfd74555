/*
 * The IO work of AppCoroutineTask kind 7: the delete plan of a customer (its rows and the rows
 * that cascade from it) in an account, as the customer delete dialog collects it.
 */
package app.tasks

import app.cascade.DeletePlan
import app.cascade.SyncCascade
import kotlinx.coroutines.CoroutineScope

class DeletePlanTask(
    private val cascade: SyncCascade,
    private val accountId: String,
    private val rootId: String,
) : suspend (CoroutineScope) -> DeletePlan {
    override suspend fun invoke(scope: CoroutineScope): DeletePlan =
        cascade.collectCascade(accountId, "customers", rootId)
}
