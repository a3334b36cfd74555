/*
 * The collector of a followed flow (a compiled FlowCollector whose kind picks where it keeps the
 * last value): kind 1 keeps it in a results.ResultHolder, kind 4 in a Ref. A value equal to the
 * last one kept is dropped; any other is kept and handed on to the owner's onValue.
 */
package app.flows

import app.runtime.FlowSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import results.ResultHolder

class FlowCollectorAdapter(
    private val kind: Int,
    private val holder: Any,
    private val owner: FlowSource,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (kind == 1) {
            val results = holder as ResultHolder
            if (results.isSet && results.value == value) return
            results.value = value
        } else {
            @Suppress("UNCHECKED_CAST")
            val latest = holder as Ref.ObjectRef<Any?>
            if (latest.element != null && latest.element == value) return
            latest.element = value
        }
        owner.onValue(value)
    }
}
