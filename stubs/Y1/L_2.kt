// Stand-in for Kotlin's comparison helpers (kotlin.comparisons, obfuscated Y1.L_2): h is
// compareValues, with null ordered before any value; g is compareBy over the selectors in turn.
// J is roundToInt (kotlin.math). B is listOf for one element (kotlin.collections.CollectionsKt__CollectionsJVMKt, under the same
// obfuscated class). O is Result.throwOnFailure (kotlin.ResultKt), what a coroutine body runs on the
// result it resumes with.
package Y1

import kotlin.math.roundToInt

object L_2 {
    @JvmStatic
    fun <T : Comparable<*>> h(a: T?, b: T?): Int = compareValues(a, b)

    @JvmStatic
    fun <T> g(vararg selectors: (T) -> Comparable<*>?): Comparator<T> = compareBy(*selectors)

    @JvmStatic
    fun <T> B(element: T): List<T> = listOf(element)

    @JvmStatic
    fun J(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun O(result: Any?) = ResultFailures.throwOnFailure(result)
}
