/*
 * A dropdown option's text, by kind. Kind 3 draws the option string as given. Bypassed through V()
 * when the low two bits of changed are 2 and E() returns true.
 */
package app.theme

class OptionText(
    val option: String,
    val kind: Int
) : Function2<c0.q_2, Int, Unit> {

    override fun invoke(composer: c0.q_2, changed: Int) {
        when (kind) {
            3 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    Z.w4.b(option, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                }
            }
            else -> throw IllegalArgumentException("No option text for kind $kind")
        }
    }
}
