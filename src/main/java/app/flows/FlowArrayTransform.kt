/*
 * The array factory CombinedFlow's kind 0 hands to kotlinx's combineInternal (kind 0): a fresh array
 * with one slot for the latest value of each of the combined flows.
 */
package app.flows

import kotlinx.coroutines.flow.Flow

class FlowArrayTransform(private val kind: Int, private val flows: Array<Flow<*>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
