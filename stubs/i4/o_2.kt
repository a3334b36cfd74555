// Stand-in for Kotlin's collection functions (kotlin.collections.CollectionsKt) under an obfuscated name; each member hands on to the stdlib.
package i4

object o_2 {
    /** toSet: a read-only set of the elements, in their order. */
    @JvmStatic
    fun <T> d1(items: Iterable<T>): Set<T> = items.toSet()

    /** sortedWith: a new list in the comparator's order. */
    @JvmStatic
    fun <T> U0(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    /** drop: the elements after the first n. */
    @JvmStatic
    fun <T> s0(n: Int, items: Iterable<T>): List<T> = items.drop(n)

    /** reversed: a new list in the opposite order. */
    @JvmStatic
    fun <T> N0(items: Iterable<T>): List<T> = items.reversed()

    /** lastOrNull: the last element, or null for an empty list. */
    @JvmStatic
    fun <T> G0(items: List<T>): T? = items.lastOrNull()

    /** maxOrNull: the largest element, or null for an empty collection. */
    @JvmStatic
    fun <T : Comparable<T>> H0(items: Iterable<T>): T? = items.maxOrNull()

    /** asSequence: the elements as a lazy sequence. */
    @JvmStatic
    fun <T> n0(items: Iterable<T>): P5.p_2<T> = P5.p_2.of(items.asSequence())

    /**
     * joinToString with a separator; bits 1 to 5 of the mask leave prefix, postfix, limit,
     * truncation and transform at their defaults.
     */
    @JvmStatic
    fun D0(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Function1<*, *>?, mask: Int): String {
        @Suppress("UNCHECKED_CAST")
        val toText = if (mask and 32 != 0) null else transform as ((Any?) -> CharSequence)?
        return items.joinToString(
            separator,
            if (mask and 2 != 0) "" else prefix ?: "",
            if (mask and 4 != 0) "" else postfix ?: "",
            transform = toText,
        )
    }

    /** plus: a new list of the elements of items followed by those of other. */
    @JvmStatic
    fun <T> L0(items: Collection<T>, other: Iterable<T>): List<T> = items + other
}
