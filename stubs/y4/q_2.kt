// Stand-in for kotlin.jvm.functions.Function5 (obfuscated y4.q_2), the compiled form of a composable
// lambda of three arguments (the composer and the changed bits come last).
package y4

interface q_2<in P1, in P2, in P3, in P4, in P5, out R> : (P1, P2, P3, P4, P5) -> R
