// Stand-in for Kotlin's CharSequence.isBlank (kotlin.text.StringsKt) under a renamed name
// (text.RouteMatcher).
package text

object RouteMatcher {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
