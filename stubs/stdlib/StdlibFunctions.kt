// Stand-in for the Kotlin stdlib's comparisons under a renamed name (stdlib.StdlibFunctions): compareValues, with null ordered before any value.
package stdlib

object StdlibFunctions {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
