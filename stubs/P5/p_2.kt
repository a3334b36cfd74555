// Stand-in for kotlin.sequences.Sequence (obfuscated P5.p_2); of wraps a real sequence.
package P5

interface p_2<out T> : Sequence<T> {
    companion object {
        fun <T> of(sequence: Sequence<T>): p_2<T> = object : p_2<T> {
            override fun iterator(): Iterator<T> = sequence.iterator()
        }
    }
}
