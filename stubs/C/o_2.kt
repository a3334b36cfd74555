// Stand-in for a compiled no-argument click body over a Boolean state (obfuscated C.o_2) whose kind
// picks what it does: kind 2 (the settings list's Theme row) sets the state to true, which opens
// the theme picker it keeps shown.
package C

class o_2(private val state: c0.X<Boolean>, private val kind: Int) : y4.a_2<Unit> {
    override fun invoke() {
        when (kind) {
            2 -> state.value = true
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    }
}
