/*
 * Something that follows a flow: source gives the flow to collect, and onValue takes each value
 * the collector (app.flows.FlowCollectorAdapter) hands on.
 */
package app.runtime

import kotlinx.coroutines.flow.Flow

interface FlowSource {
    val source: Source

    fun onValue(value: Any?)

    fun interface Source {
        fun flow(): Flow<Any?>
    }
}
