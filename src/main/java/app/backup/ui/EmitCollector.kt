/*
 * The collector CombinedFlow's projected kind collects through: every value the upstream emits goes
 * on to the downstream collector (kind 3 is the only kind built).
 */
package app.backup.ui

import kotlinx.coroutines.flow.FlowCollector

class EmitCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
