// Stand-in for kotlinx-coroutines' SafeCollector_commonKt as the owner of checkContext's fold lambda:
// a(collector, count, element) counts the context elements that match the collector's own (and
// throws when a flow's context is violated). SafeCollector, internal to the library, is seen as the
// FlowCollector it is.
package librarylambdas

import kotlin.coroutines.CoroutineContext

typealias SafeCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

object SafeCollector_commonKt {
    @JvmStatic
    fun a(collector: SafeCollector<*>, count: Int, element: CoroutineContext.Element): Int =
        PrivateLambdas.call(PrivateLambdas.owner("kotlinx.coroutines.flow.internal.SafeCollector_commonKt"), "checkContext\$lambda\$0", collector, count, element) as Int
}
