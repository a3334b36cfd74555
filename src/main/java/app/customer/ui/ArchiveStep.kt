/*
 * One archive or restore of a batch of customers (CustomerArchiveJob runs it): every id gets the
 * same archivedAt timestamp, or archivedAt cleared when the batch is being restored.
 */
package app.customer.ui

import app.customer.CustomerRepository
import kotlinx.coroutines.CoroutineScope

internal class ArchiveStep(
    private val ids: List<String>,
    private val repository: CustomerRepository,
    private val accountId: String,
    private val restored: Boolean,
    private val timestamp: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (id in ids) repository.archiveCustomer(accountId, id, if (restored) null else timestamp)
    }
}

/** What the per-customer summaries are computed from besides the rows (nothing else yet). */
internal class SummaryInputs
