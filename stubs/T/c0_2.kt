// Stand-in for foundation's text toolbar callbacks (obfuscated T.c0_2, a compiled lambda whose kind
// picks its body): kind 0 says whether the menu closes after select all (it stays open, so the
// selection can be copied), kind 1 selects the whole text and kind 2 asks for autofill.
package T

class c0_2(private val manager: Z_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> false
            1 -> manager.selectAll()
            2 -> manager.requestAutofill()
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
}
