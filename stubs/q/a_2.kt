// Stand-in for androidx.collection's precondition helpers (obfuscated q.a_2): d throws an
// IndexOutOfBoundsException with the message.
package q

object a_2 {
    @JvmStatic
    fun d(message: String) {
        throw IndexOutOfBoundsException(message)
    }
}
