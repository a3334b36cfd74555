// Stand-in for Kotlin's empty set (kotlin.collections.EmptySet, obfuscated i4.y_2): e is the one
// instance, a read-only set with no elements.
package i4

class y_2 private constructor() : Set<Any?> by emptySet() {
    companion object {
        @JvmField val e = y_2()
    }
}
