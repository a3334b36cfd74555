// Stand-in for Kotlin's string concatenation helper (Intrinsics.stringPlus) under a renamed name
// (util.StateFormatter).
package util

object StateFormatter {
    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second
}
