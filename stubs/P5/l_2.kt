// Stand-in for Kotlin's TransformingSequence (obfuscated P5.l_2): the source's elements, each
// passed through transform (what Sequence.map builds).
package P5

class l_2<T, R>(private val source: p_2<T>, private val transform: (T) -> R) : p_2<R> {
    override fun iterator(): Iterator<R> = source.map(transform).iterator()
}
