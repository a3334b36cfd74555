// Stand-in for material3's DrawerState (obfuscated Z.E0_2): wraps a real DrawerState. a is the
// confirmation the state was built with, d opens the drawer, b closes it and c() says whether it is open. c holds the density the
// drawer is laid out with, and the fields d and e its open and close motion specs, as the drawer sets
// them; material3 1.3's DrawerState keeps none of them, so they are kept here.
package Z

import androidx.compose.material3.DrawerState

class E0_2(@JvmField val state: DrawerState, @JvmField val a: (F0_2) -> Boolean) {
    /** DrawerState(initialValue, confirmStateChange); the check's answer is a Boolean. */
    constructor(initialValue: F0_2, confirmStateChange: (F0_2) -> Any?) :
        this(DrawerState(initialValue.value) { confirmStateChange(F0_2.of(it)) as Boolean }, { confirmStateChange(it) as Boolean })

    /** A state built elsewhere (rememberDrawerState), which accepts every change. */
    constructor(state: DrawerState) : this(state, { true })

    @JvmField val c: androidx.compose.runtime.MutableState<n1.c_2?> = androidx.compose.runtime.mutableStateOf(null)
    @JvmField var d: s.c0_2? = null
    @JvmField var e: s.c0_2? = null

    /** DrawerState.isOpen */
    fun c(): Boolean = state.isOpen

    /** DrawerState.open */
    suspend fun d() = state.open()

    /** The drawer's offset: v() is DrawerState.currentOffset. */
    @JvmField val b = Offset(state)

    class Offset(private val state: DrawerState) {
        fun v(): Float = state.currentOffset
    }

    /** DrawerState.close */
    suspend fun b() = state.close()

    override fun equals(other: Any?): Boolean = other is E0_2 && other.state == state

    override fun hashCode(): Int = state.hashCode()
}
