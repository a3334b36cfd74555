// Stand-in for Kotlin's CharSequence.isBlank and indexOfAny (kotlin.text.StringsKt) under the renamed name
// text.Strings.
package text

object Strings {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun indexOfAny(text: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int =
        text.indexOfAny(chars, startIndex, ignoreCase)
}
