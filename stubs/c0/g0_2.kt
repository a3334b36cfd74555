// Stand-in for Compose's snapshot mutable state (obfuscated c0.g0_2, what mutableStateOf returns):
// hands every read and write on to a real mutableStateOf(value, policy), so reads are tracked by
// snapshots as the real one's are. Equal when they hold the same real state.
package c0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class g0_2<T> private constructor(private val state: MutableState<T>) : X<T>, MutableState<T> by state {
    constructor(value: T, policy: SnapshotMutationPolicy<T>) : this(mutableStateOf(value, policy))

    constructor(value: T) : this(value, structuralEqualityPolicy())

    override fun equals(other: Any?): Boolean = other is g0_2<*> && other.state == state

    override fun hashCode(): Int = state.hashCode()

    override fun toString(): String = "g0_2(value=$value)"

    companion object {
        /** The stand-in for a real state made elsewhere (mutableStateOf, remember). */
        @JvmStatic
        fun <T> of(state: MutableState<T>): g0_2<T> = g0_2(state)
    }
}
