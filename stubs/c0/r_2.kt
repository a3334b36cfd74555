// Stand-in for Compose runtime helpers (obfuscated c0.r_2): node updates through
// androidx.compose.runtime.Updater, mutableStateOf, StateFlow.collectAsState, CompositionLocalProvider
// and rememberUpdatedState; B is updateChangedFlags, the changed bits a restart lambda hands on.
package c0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object r_2 {
    /**
     * updateChangedFlags: the changed bits a restarted composable is called with again (internal to
     * the runtime, which the compiled restart lambdas call).
     */
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE")
    fun B(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** currentCompositeKeyHash: the composer's compound key hash. */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun m(composer: q_2): Int = composer.real.compoundKeyHash

    /** Updater.set: hands value to block on the current node when it differs from the last one. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(composer: q_2, value: Any?, block: Function2<*, *, *>) {
        Updater<Any?>(composer.real).set(value, block as (Any?, Any?) -> Unit)
    }

    /** Updater.set for an int value, such as the compound key hash. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(composer: q_2, value: Int, block: Function2<*, *, *>) {
        Updater<Any?>(composer.real).set(value, block as (Any?, Int) -> Unit)
    }

    /** Updater.reconcile: runs block on the current node on every composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(composer: q_2, block: Function1<*, *>) {
        Updater<Any?>(composer.real).reconcile(block as (Any?) -> Unit)
    }

    /** mutableStateOf with the structural-equality policy. */
    @JvmStatic
    fun r(value: Any?): g0_2<Any?> = g0_2(value)

    /** StateFlow.collectAsState, read within composer's composition. */
    @JvmStatic
    fun <T> g(flow: StateFlow<T>, composer: q_2): State<T> {
        var state: State<T>? = null
        val body: @Composable () -> Unit = { state = flow.collectAsState() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return state!!
    }

    /**
     * CompositionLocalProvider(value) { content }; content is a composable lambda (k0.d_2) or a body
     * taking the composer as a c0.q_2.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: q_2, changed: Int) {
        val body: @Composable () -> Unit = {
            CompositionLocalProvider(value) { (content as (Any?, Any?) -> Any?).invoke(q_2.of(currentComposer), 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** rememberUpdatedState(value): a state holding the latest value. */
    @JvmStatic
    fun <T> w(value: T, composer: q_2): State<T> {
        var state: State<T>? = null
        val body: @Composable () -> Unit = { state = rememberUpdatedState(value) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return state!!
    }

    /**
     * Flow.collectAsState(initial, context): the flow's latest value, initial until it first
     * emits; a null context (or bit 1 of mask) collects in the composition's own context. The state
     * is given under its T0 form; it is equal to another such form of the same state.
     */
    @JvmStatic
    fun f(flow: Flow<*>, initial: Any?, context: CoroutineContext?, composer: q_2, changed: Int, mask: Int): T0<Any?> {
        var state: State<Any?>? = null
        val body: @Composable () -> Unit = {
            state = flow.collectAsState(initial, if (mask and 2 != 0 || context == null) EmptyCoroutineContext else context)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return CollectedState(state!!)
    }

    private class CollectedState(val state: State<Any?>) : T0<Any?>, State<Any?> by state {
        override fun equals(other: Any?): Boolean = other is CollectedState && other.state == state

        override fun hashCode(): Int = state.hashCode()
    }
}
