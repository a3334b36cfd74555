// Stand-in for a compiled no-argument click body over a Boolean state (obfuscated C.o_2) whose kind
// picks what it does: kind 2 (the settings list's Theme row) sets the state to true, which opens
// the theme picker it keeps shown; kind 18 (the top bar's overflow button) sets it to true, which
// opens the overflow menu, and kind 19 (that menu's dismiss) sets it back to false; kind 23 (the
// callback an E3.r0_2 owner holds) closes what the state shows, setting it to false.
package C

class o_2(private val state: c0.X<Boolean>, private val kind: Int) : y4.a_2<Unit> {
    override fun invoke() {
        when (kind) {
            2 -> state.value = true
            18 -> state.value = true
            19 -> state.value = false
            23 -> state.value = false
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
