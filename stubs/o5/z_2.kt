// Stand-in for protobuf's RopeByteString (obfuscated o5.z_2): i and j the left and right parts, h
// the total length; n the minimum length for each tree depth (Fibonacci); o is whether the rope is
// at least the minimum length for its depth.
package o5

class z_2(@JvmField val i: e_2, @JvmField val j: e_2) : e_2() {
    @JvmField val h: Int = i.size() + j.size()
    private val depth: Int = 1 + maxOf(depthOf(i), depthOf(j))

    override fun size(): Int = h

    override fun o(): Boolean = h >= n[depth]

    companion object {
        @JvmField
        val n: IntArray = run {
            val lengths = ArrayList<Int>()
            var a = 1
            var b = 1
            while (b > 0) {
                lengths.add(b)
                val next = a + b
                a = b
                b = next
            }
            lengths.add(Int.MAX_VALUE)
            lengths.toIntArray()
        }

        private fun depthOf(part: e_2): Int = if (part is z_2) part.depth else 0
    }
}
