// Stand-in for Compose's TextRange (obfuscated b1.M_2) as a packed long: b is its equality, which
// compares the packed start and end.
package b1

object M_2 {
    @JvmStatic
    fun b(a: Long, b: Long): Boolean = a == b
}
