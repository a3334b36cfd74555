// Stand-in for a no-argument lambda class of material3 (obfuscated I.s_2) whose kind picks the
// body: 14 builds a new top app bar state with no height offset limit and no offsets (what
// rememberTopAppBarState starts with), 28 is the canScroll check that always allows scrolling.
package I

import Z.N4_2

class s_2(private val kind: Int) : y4.a_2<Any> {
    override fun invoke(): Any =
        when (kind) {
            14 -> N4_2(-Float.MAX_VALUE, 0f, 0f)
            28 -> true
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
}
