// Stand-in for Kotlin's single-pair map builder (kotlin.collections.MapsKt__MapsJVMKt, obfuscated
// i4.D_2): U is mapOf(pair).
package i4

import h4.l_2

object D_2 {
    @JvmStatic
    fun <K, V> U(pair: l_2<K, V>): Map<K, V> = mapOf(pair.pair)
}
