/*
 * A text field's onValueChange over the form's state holders, chosen by kind. Kind 3 is the
 * reset-email field (app.backup.ui.ScreenContent kind 5): the typed text becomes the email and the
 * error line under the field is cleared.
 */
package app.forms

class FieldChangeHandler(
    private val value: c0.X<*>,
    private val error: c0.X<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: Any?): Any? {
        when (kind) {
            3 -> {
                (value as c0.X<Any?>).value = text
                (error as c0.X<Any?>).value = null
            }
            else -> throw IllegalArgumentException("No field handler for kind $kind")
        }
        return Unit
    }
}
