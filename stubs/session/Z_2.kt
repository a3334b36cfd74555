// Stand-in for Compose's SeekableTransitionState (obfuscated session.Z_2), as NavHost keeps its
// back stack entries' transition in it: i is its current state, read as a snapshot state.
package session

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class Z_2<S>(@JvmField val real: SeekableTransitionState<S>) {
    @JvmField
    val i: State<S> = derivedStateOf { real.currentState }
}
