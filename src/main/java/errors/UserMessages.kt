/*
 * A failure as the screens show it: its own message, or a plain fallback when it has none.
 */
package errors

fun Throwable.toUserMessage(): String = message?.takeIf { it.isNotBlank() } ?: "Something went wrong. Please try again."
