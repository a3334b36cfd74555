// Stand-in for a Kotlin string-building helper (obfuscated A.F_2): p joins five strings.
@file:JvmName("F_2")

package A

fun p(a: String, b: String, c: String, d: String, e: String): String = a + b + c + d + e
