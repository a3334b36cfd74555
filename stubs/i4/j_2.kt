// Stand-in for Kotlin's AbstractSet (obfuscated i4.j_2), a read-only set whose size is c().
package i4

abstract class j_2 : kotlin.collections.AbstractSet<Any?>() {
    abstract fun c(): Int

    override val size: Int get() = c()
}
