// Stand-in for kotlin.jvm.functions.Function3 (obfuscated y4.o_2).
package y4

interface o_2<in P1, in P2, in P3, out R> : (P1, P2, P3) -> R
