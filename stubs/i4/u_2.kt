// Stand-in for Kotlin's mutable collection functions (kotlin.collections.CollectionsKt__MutableCollectionsKt)
// under an obfuscated name; each member hands on to the stdlib.
package i4

object u_2 {
    /** removeAll with a predicate: drops the entries it answers true for. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h0(predicate: Function1<*, *>, list: MutableList<*>): Boolean =
        (list as MutableList<Any?>).removeAll { (predicate as (Any?) -> Any?)(it) == true }
}
