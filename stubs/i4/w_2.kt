// Stand-in for Kotlin's EmptyList (kotlin.collections.EmptyList) under an obfuscated name: e is the empty list.
package i4

object w_2 {
    @JvmField
    val e: List<Any?> = emptyList()
}
