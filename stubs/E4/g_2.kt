// Stand-in for Kotlin's IntRange (obfuscated E4.g_2): the real type.
package E4

typealias g_2 = IntRange
