/*
 * A collector that hands every value it is given on to the downstream collector it was built
 * around (its paused emit is sync2.CollectorEmitContinuation).
 */
package app.backup.ui

import kotlinx.coroutines.flow.FlowCollector

class CollectorSink(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
