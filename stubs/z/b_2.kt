// Stand-in for Kotlin's precondition helpers (obfuscated z.b_2): d is what checkNotNull's failure
// and error(message) do, an IllegalStateException with the message.
package z

object b_2 {
    @JvmStatic
    fun d(message: Any): Nothing = throw IllegalStateException(message.toString())
}
