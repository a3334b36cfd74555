/*
 * The transform CombinedFlow's kind 0 hands to kotlinx's combineInternal (kind 3): each time one of
 * the combined flows emits, the latest values of all of them go downstream as one list.
 */
package app.flows

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class FlowCombiner(private val kind: Int, completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(values.toList())
    }
}
