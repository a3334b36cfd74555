// Stand-in for Kotlin's AbstractMap (obfuscated i4.f_2), a read-only map built on its entries.
package i4

abstract class f_2 : kotlin.collections.AbstractMap<Any?, Any?>()
