// Stand-in for the Kotlin stdlib's comparisons under a renamed name (stdlib.StdlibFunctions): compareValues, with null ordered before any value; listOf(element), a one-element list.
package stdlib

object StdlibFunctions {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
