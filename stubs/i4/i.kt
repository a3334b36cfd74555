// Stand-in for Kotlin's AbstractMutableSet (obfuscated i4.i). The int its subclasses pass is the
// compiled constructor's unused marker argument.
package i4

@Suppress("UNUSED_PARAMETER")
abstract class i(marker: Int) : kotlin.collections.AbstractMutableSet<Any?>()
