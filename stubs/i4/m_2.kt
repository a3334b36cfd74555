// Stand-in for Kotlin's set builders (kotlin.collections.SetsKt) under an obfuscated name.
package i4

object m_2 {
    /** setOf: a read-only set of the elements, in their order. */
    @JvmStatic
    fun <T> O0(elements: Array<out T>): Set<T> = setOf(*elements)
}
