// Stand-in for Kotlin's EmptyMap (obfuscated i4.x_2): e is the empty map.
package i4

object x_2 {
    @JvmField val e: Map<Any?, Any?> = emptyMap()
}
