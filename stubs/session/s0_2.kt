// Stand-in for Compose's Transition (obfuscated session.s0_2): wraps a real transition. a is its
// state holder (a.j0() the current state), d its target state and f() its current segment.
package session

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

class s0_2<S>(@JvmField val transition: Transition<S>) {
    @JvmField val a = StateHolder(transition)

    @JvmField val d: State<S> = object : State<S> {
        override val value: S get() = transition.targetState
    }

    fun f(): Transition.Segment<S> = transition.segment

    /** The transition's state holder; j0 is its current state. */
    class StateHolder<S>(private val transition: Transition<S>) {
        fun j0(): S = transition.currentState
    }
}
