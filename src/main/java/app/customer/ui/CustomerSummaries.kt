/*
 * Per-customer summaries for the list's activity sorts. lastActivity is when the customer row last
 * changed (updatedAt), null when that does not parse. SummaryCache keeps the last loaded map under
 * its (account, archived included) key, so a return visit can show it at once (CustomerSummaryJob
 * fills both).
 */
package app.customer.ui

import java.time.Instant

class CustomerSummary(val lastActivity: Instant?)

object SummaryCache {
    var key: Pair<String, Boolean>? = null
    var summaries: Map<String, CustomerSummary> = emptyMap()
}
