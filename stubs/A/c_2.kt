// Stand-in for a channel's undelivered-element handler (obfuscated A.c_2): invoke(element, cause) is
// told of each element that was sent but never received.
package A

fun interface c_2 {
    fun invoke(element: Any?, cause: Throwable?)
}
