// Stand-in for a compiled one-argument lambda (obfuscated io.ktor.util.a_2) whose kind picks what
// it does: kind 17 is the identity, the key that distinct() compares elements by.
package io.ktor.util

class a_2(private val kind: Int) : y4.k_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            17 -> p1
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
}
