// Stand-in for Kotlin's sequence operators (kotlin.sequences.SequencesKt, obfuscated P5.o_2): Y is
// map, V generateSequence(seed, next) and X last.
package P5

object o_2 {
    @JvmStatic
    fun <T, R> Y(source: p_2<T>, transform: (T) -> R): l_2<T, R> = l_2(source, transform)

    @JvmStatic
    fun V(seed: Any?, next: (Any?) -> Any?): p_2<Any> = p_2.of(generateSequence(seed) { next(it) })

    @JvmStatic
    fun X(sequence: p_2<*>): Any? = sequence.last()
}
