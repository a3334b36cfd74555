// Stand-in for a compiled FlowCollector (renamed latest.LatestCollector) that hands each result
// to the holder's onLatest.
package latest

import kotlinx.coroutines.flow.FlowCollector

class LatestCollector(private val holder: LatestSourceHolder) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = holder.onLatest(value)
}
