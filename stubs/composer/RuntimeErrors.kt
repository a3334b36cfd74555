// Stand-in for Compose runtime's composeRuntimeError (internal; renamed composer.RuntimeErrors):
// report throws the runtime's internal error with the message.
package composer

object RuntimeErrors {
    @JvmStatic
    fun report(message: String): Nothing =
        throw IllegalStateException(
            "Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message). " +
                "Please report to Google or use https://goo.gle/compose-feedback",
        )
}
