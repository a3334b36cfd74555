// Stand-in for foundation's text field mouse selection observer (obfuscated T.N_2; the real one is
// internal): d is the selection manager (T.Z_2), and d(value, position, isStartOfSelection,
// adjustment) extends the selection to the pointer position, which the observer was given.
package T

class N_2(@JvmField val d: Any, private val extend: (g1.y_2, Long, Boolean, O1.z_2) -> Unit) {
    fun d(value: g1.y_2, position: Long, isStartOfSelection: Boolean, adjustment: O1.z_2) =
        extend(value, position, isStartOfSelection, adjustment)
}
