// Stand-in for Kotlin's DistinctIterator (obfuscated P5.b_2): the source's elements, skipping any
// whose key (keySelector) was already seen, in the source's order.
package P5

class b_2<T, K>(source: Iterator<T>, keySelector: (T) -> K) : Iterator<T> {
    private val distinct = source.asSequence().distinctBy(keySelector).iterator()

    override fun hasNext(): Boolean = distinct.hasNext()

    override fun next(): T = distinct.next()
}
