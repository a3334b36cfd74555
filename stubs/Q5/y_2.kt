// Stand-in for Kotlin's string functions (kotlin.text.StringsKt) under an obfuscated name; each member hands on to the stdlib.
package Q5

object y_2 {
    /** startsWith(prefix, ignoreCase). */
    @JvmStatic
    fun W(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)

    /** endsWith(suffix, ignoreCase). */
    @JvmStatic
    fun O(s: String, suffix: String, ignoreCase: Boolean): Boolean = s.endsWith(suffix, ignoreCase)

    /** toIntOrNull: the decimal value, or null when the text is not an Int. */
    @JvmStatic
    fun X(s: String): Int? = s.toIntOrNull()
}
