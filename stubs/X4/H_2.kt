// Stand-in for an obfuscated helper (X4.H_2) whose v turns a failure into the text a screen shows:
// the throwable's message, or its class and message when it has none.
package X4

object H_2 {
    @JvmStatic
    fun v(e: Throwable): String = e.message ?: e.toString()
}
