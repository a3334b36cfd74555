// Stand-in for foundation's TextFieldKeyInput (obfuscated I.p0_2; the real class is internal): a is
// the field's state (I.b0_2) and a(commands) applies edit commands to it, b its selection manager
// (T.Z_2), e whether it is single-line, l its IME action, h its undo history (null when it keeps
// none) and k the callback that takes a restored value.
package I

class p0_2(
    @JvmField val a: b0_2,
    @JvmField val b: T.Z_2,
    @JvmField val e: Boolean,
    @JvmField val l: Int,
    @JvmField val h: History?,
    @JvmField val k: (Any?) -> Any?,
    private val apply: (List<*>) -> Unit,
) {
    fun a(commands: List<*>) = apply(commands)

    /**
     * The undo history: a is the top of the undo stack, b the top of the redo stack, c the number of
     * characters held; a(value) snapshots a value onto the undo stack (dropping the redo stack).
     */
    class History {
        @JvmField var a: G2.l_2? = null
        @JvmField var b: G2.l_2? = null
        @JvmField var c: Int = 0

        fun a(value: g1.y_2) {
            if ((a?.h as g1.y_2?)?.value == value.value) return
            a = G2.l_2(a, value)
            c += value.a.h.length
            b = null
        }
    }
}
