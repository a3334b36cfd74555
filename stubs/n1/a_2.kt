// Stand-in for Compose's Constraints helpers (obfuscated n1.a_2) on constraints packed in a Long: b
// is equality, k the text of the constraints.
package n1

object a_2 {
    @JvmStatic
    fun b(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun k(constraints: Long): String = "Constraints(0x" + java.lang.Long.toHexString(constraints) + ")"
}
