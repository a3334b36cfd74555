// Stand-in for kotlin.Pair (obfuscated h4.l_2), which Java constructs: wraps a real Pair; e is its
// first value and h its second.
package h4

class l_2<out A, out B>(first: A, second: B) {
    @JvmField val pair: Pair<A, B> = Pair(first, second)

    /** Pair.first */
    @JvmField val e: A = first

    /** Pair.second */
    @JvmField val h: B = second

    override fun equals(other: Any?): Boolean = other is l_2<*, *> && other.pair == pair

    override fun hashCode(): Int = pair.hashCode()

    override fun toString(): String = pair.toString()
}
