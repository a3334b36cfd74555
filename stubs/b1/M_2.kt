// Stand-in for Compose's TextRange (obfuscated b1.M_2) as a packed long (start high, end low): a
// boxes one; b is its equality, c whether it is collapsed, d its length, e its max and f its min.
package b1

class M_2(@JvmField val a: Long) {
    companion object {
        private fun start(range: Long) = (range shr 32).toInt()

        private fun end(range: Long) = range.toInt()

        @JvmStatic
        fun b(a: Long, b: Long): Boolean = a == b

        @JvmStatic
        fun c(range: Long): Boolean = start(range) == end(range)

        @JvmStatic
        fun d(range: Long): Int = e(range) - f(range)

        @JvmStatic
        fun e(range: Long): Int = maxOf(start(range), end(range))

        @JvmStatic
        fun f(range: Long): Int = minOf(start(range), end(range))
    }
}
