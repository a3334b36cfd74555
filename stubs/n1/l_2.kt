// Stand-in for Compose's IntSize (obfuscated n1.l_2): a is the size packed into a long (width
// high, height low), as IntSize packs it; a(x, y) compares two packed sizes.
package n1

class l_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(x: Long, y: Long): Boolean = x == y
    }
}
