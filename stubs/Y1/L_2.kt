// Stand-in for Kotlin's comparison helpers (kotlin.comparisons, obfuscated Y1.L_2): h is
// compareValues, with null ordered before any value.
package Y1

object L_2 {
    @JvmStatic
    fun <T : Comparable<*>> h(a: T?, b: T?): Int = compareValues(a, b)
}
