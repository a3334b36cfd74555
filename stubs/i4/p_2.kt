// Stand-in for Kotlin's list builders (kotlin.collections.CollectionsKt) under an obfuscated name.
package i4

object p_2 {
    /** listOf: a read-only list of the elements. */
    @JvmStatic
    fun <T> V(elements: Array<out T>): List<T> = listOf(*elements)
}
