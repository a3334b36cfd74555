// Stand-in for a compiled follower of a progress flow (renamed ui.ProgressTracker): source gives
// the flow; onProgress takes each value with the two before it (collectors.TripleCollector).
package ui

import app.runtime.FlowSource

interface ProgressTracker {
    val source: FlowSource.Source

    fun onProgress(value: Any?, previous: Any?, beforePrevious: Any?)
}
