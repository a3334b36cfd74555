// Stand-in for Kotlin's FilteringSequence (obfuscated P5.h_2): the source's elements for which the
// predicate gives sendWhen (filter for true, filterNot for false).
package P5

class h_2<T>(
    private val source: p_2<T>,
    private val sendWhen: Boolean,
    private val predicate: (T) -> Boolean,
) : p_2<T> {
    override fun iterator(): Iterator<T> = source.filter { predicate(it) == sendWhen }.iterator()
}
