// Stand-in for Kotlin's CharSequence.isBlank (kotlin.text.StringsKt) under the renamed name text.Strings.
package text

object Strings {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
