// Stand-in for Kotlin's comparison helpers (kotlin.comparisons, obfuscated Y1.L_2): h is
// compareValues, with null ordered before any value; g is compareBy over the selectors in turn.
// J is roundToInt (kotlin.math). B is listOf for one element (kotlin.collections.CollectionsKt__CollectionsJVMKt, under the same
// obfuscated class). O is Result.throwOnFailure (kotlin.ResultKt), what a coroutine body runs on the
// result it resumes with. r, u, D and E are CoroutineContext.Element's fold, get, minusKey and
// plus (kotlin.coroutines), as a compiled context element calls them (itself first, but for E).
package Y1

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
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

    /** Element.fold: the operation over the initial value and the element. */
    @JvmStatic
    fun r(element: m4.g_2, initial: Any?, operation: y4.n_2<Any?, Any?, Any?>): Any? = operation(initial, element)

    /** Element.get: the element itself when the key is its own, else null. */
    @JvmStatic
    fun u(element: m4.g_2, key: m4.h_2): m4.g_2? = if (element.key == key) element else null

    /** Element.minusKey: the empty context when the key is the element's own, else the element. */
    @JvmStatic
    fun D(element: m4.g_2, key: m4.h_2): m4.i = if (element.key == key) ContextOf(EmptyCoroutineContext) else element

    /**
     * CoroutineContext.plus with the element as the receiver (the compiled call names the added
     * context first): the element's context with [context]'s elements added over it.
     */
    @JvmStatic
    fun E(context: m4.i, element: m4.g_2): m4.i =
        when (val sum = (element as CoroutineContext) + (context as CoroutineContext)) {
            is m4.i -> sum
            else -> ContextOf(sum)
        }

    /** A real context as an m4.i: every member hands on to it. */
    private class ContextOf(context: CoroutineContext) : m4.i, CoroutineContext by context
}
