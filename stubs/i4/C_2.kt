// Stand-in for Kotlin's map builders (kotlin.collections.MapsKt) under an obfuscated name.
package i4

import h4.l_2

object C_2 {
    /** mapOf: a read-only map of the pairs, in their order; a later pair wins for a repeated key. */
    @JvmStatic
    fun <K, V> X(vararg pairs: l_2<K, V>): Map<K, V> = mapOf(*Array(pairs.size) { pairs[it].pair })
}
