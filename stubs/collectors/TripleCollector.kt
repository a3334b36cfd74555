// Stand-in for a compiled FlowCollector (renamed collectors.TripleCollector) that keeps the last
// three values in the refs it is given (first the newest) and hands each value with the two
// before it to the tracker's onProgress.
package collectors

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import ui.ProgressTracker

class TripleCollector(
    private val first: Ref.ObjectRef<Any?>,
    private val second: Ref.ObjectRef<Any?>,
    private val third: Ref.ObjectRef<Any?>,
    private val tracker: ProgressTracker,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        third.element = second.element
        second.element = first.element
        first.element = value
        tracker.onProgress(value, second.element, third.element)
    }
}
