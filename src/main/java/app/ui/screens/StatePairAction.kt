/*
 * A click action over two states, by kind. Kind 1 clears both: the picked file's text and its size
 * become null, so the file is no longer shown as picked.
 */
package app.ui.screens

class StatePairAction(
    val first: c0.X<*>,
    val second: c0.X<*>,
    val kind: Int
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> {
                (first as c0.X<Any?>).value = null
                (second as c0.X<Any?>).value = null
            }
            else -> throw IllegalArgumentException("No action for kind $kind")
        }
    }
}
