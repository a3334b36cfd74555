// Stand-in for kotlin.jvm.functions.Function1 (obfuscated y4.k_2).
package y4

interface k_2<in P1, out R> : (P1) -> R
