/*
 * A button's label read from a text state, by kind. Kind 10 labels the logo picker's launch button:
 * "Choose logo" while the state holds no logo (null or blank), "Change logo" once it holds one.
 * Bypassed through V() when changed masked with 0x11 is 16 and E() returns true.
 */
package app.ui.screens

class StateTextContent(
    val state: c0.X<String?>,
    val kind: Int
) : Function3<A.P0_2, c0.q_2, Int, Unit> {

    override fun invoke(rowScope: A.P0_2, composer: c0.q_2, changed: Int) {
        when (kind) {
            10 -> {
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val text = state.value
                    val label = if (text == null || text.isBlank()) "Choose logo" else "Change logo"
                    Z.w4.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                }
            }
            else -> throw IllegalArgumentException("No label for kind $kind")
        }
    }
}
