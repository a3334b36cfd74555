// Stand-in for Kotlin's Regex (obfuscated Q5.o_2): the real type; b is matches.
package Q5

typealias o_2 = Regex

/** Regex.matches */
fun Regex.b(input: CharSequence): Boolean = matches(input)
