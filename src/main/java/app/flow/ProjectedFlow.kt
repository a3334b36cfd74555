/*
 * A flow seen through a projection: collecting it collects the source and hands each value,
 * projected, to the collector (CombinedFlow's kinds other than 0 collect one).
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProjectedFlow(private val source: Flow<Any?>, private val projection: (Any?) -> Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(projection(it)) }
    }
}
