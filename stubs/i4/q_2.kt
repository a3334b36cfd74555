// Stand-in for Kotlin's collection sizing helper (kotlin.collections.CollectionsKt, obfuscated
// i4.q_2): c0 is collectionSizeOrDefault, the size of a collection or the default for any other
// iterable.
package i4

object q_2 {
    @JvmStatic
    fun c0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
