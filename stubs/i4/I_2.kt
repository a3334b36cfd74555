// Stand-in for Kotlin's set operators (kotlin.collections.SetsKt, obfuscated i4.I_2): c0 is
// set + element, a new set in the set's order with the element last.
package i4

object I_2 {
    @JvmStatic
    fun <T> c0(set: Set<T>, element: T): Set<T> = set + element
}
