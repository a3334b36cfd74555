// Stand-in for Kotlin's sequence operators (kotlin.sequences.SequencesKt, obfuscated P5.o_2): Y is
// map.
package P5

object o_2 {
    @JvmStatic
    fun <T, R> Y(source: p_2<T>, transform: (T) -> R): l_2<T, R> = l_2(source, transform)
}
