// Stand-in for Kotlin's string functions (kotlin.text.StringsKt) under an obfuscated name; each member hands on to the stdlib.
package Q5

object r_2 {
    /** removePrefix: the text without a leading prefix, or unchanged when it has none. */
    @JvmStatic
    fun t0(s: String, prefix: CharSequence): String = s.removePrefix(prefix)

    /** removeSuffix: the text without a trailing suffix, or unchanged when it has none. */
    @JvmStatic
    fun u0(s: String, suffix: CharSequence): String = s.removeSuffix(suffix)

    /** isBlank: true for an empty text or one of whitespace only. */
    @JvmStatic
    fun m0(s: CharSequence): Boolean = s.isBlank()
}
