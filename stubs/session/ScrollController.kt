// Stand-in for a compiled scroll stepper (renamed session.ScrollController): advance animates the
// real scrollable state on by one step.
package session

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

class ScrollController(private val state: ScrollableState, private val step: Float) {
    suspend fun advance() {
        state.animateScrollBy(step)
    }
}
