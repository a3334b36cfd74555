// Stand-in for Compose's precondition helpers (obfuscated B.a_2): a throws an
// IllegalArgumentException with the message.
package B

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
