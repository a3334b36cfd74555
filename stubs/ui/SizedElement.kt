// Stand-in for a compiled scrollable element (renamed ui.SizedElement): state is the real
// scrollable state, metrics its viewport, whose size() is the visible length in pixels.
package ui

import androidx.compose.foundation.gestures.ScrollableState

class SizedElement(val state: ScrollableState, val metrics: Metrics) {
    fun interface Metrics {
        fun size(): Float
    }
}
