// Stand-in for kotlin.jvm.functions.Function2 (obfuscated y4.n_2).
package y4

interface n_2<in P1, in P2, out R> : (P1, P2) -> R
