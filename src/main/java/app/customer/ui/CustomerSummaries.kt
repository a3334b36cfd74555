/*
 * Per-customer summaries for the list's activity sorts. lastActivity is when the customer row last
 * changed (updatedAt), null when that does not parse. SummaryCache keeps the last loaded map under
 * its (account, archived included) key, so a return visit can show it at once.
 */
package app.customer.ui

import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import room.AppDatabase
import room.customer.CustomerEntity

class CustomerSummary(val lastActivity: Instant?)

object SummaryCache {
    var key: Pair<String, Boolean>? = null
    var summaries: Map<String, CustomerSummary> = emptyMap()
}

/**
 * Builds the summaries of the given customers off the main thread, records them in SummaryCache
 * under accountId and includeArchived, and returns them.
 */
suspend fun loadCustomerSummaries(
    db: AppDatabase,
    accountId: String,
    customers: List<CustomerEntity>,
    includeArchived: Boolean,
): Map<String, CustomerSummary> {
    val summaries = withContext(Dispatchers.Default) {
        customers.associate { it.id to CustomerSummary(ComposeTime.parse(it.updatedAt)) }
    }
    SummaryCache.key = accountId to includeArchived
    SummaryCache.summaries = summaries
    return summaries
}
