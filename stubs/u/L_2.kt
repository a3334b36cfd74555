// Stand-in for a compiled one-argument state setter (obfuscated u.L_2) whose kind picks what it
// does; only kind 2 is built: the page board's overflow flag (a Boolean, true while a dragged tile
// hangs over the bar below the board) is written to state. cache (the page's done action) is kept
// as the compiled lambda captures it.
package u

import c0.X

class L_2(private val kind: Int, private val cache: Any?, private val state: X<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
