// Stand-in for Compose's Transition (obfuscated session.s0_2): wraps a real transition. a is its
// state holder (a.j0() the current state), d its target state and f() its current segment.
package session

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

class s0_2(@JvmField val transition: Transition<Any?>) {
    @JvmField val a = StateHolder(transition)

    @JvmField val d: State<Any?> = object : State<Any?> {
        override val value: Any? get() = transition.targetState
    }

    fun f(): Transition.Segment<Any?> = transition.segment

    /** The transition's state holder; j0 is its current state. */
    class StateHolder(private val transition: Transition<Any?>) {
        fun j0(): Any? = transition.currentState
    }
}
