/*
 * Draws a TopBarAction in one of two forms chosen by kind. Both forms are bypassed through V()
 * when the low two bits of changed are 2 and E() returns true.
 */
package app.ui.screens

/**
 * Draws a [TopBarAction]: kind 0 as an icon, any other kind as its label text.
 */
class LabelText(
    val action: TopBarAction,
    val kind: Int
) : Function2<c0.q_2, Int, Unit> {

    override fun invoke(composer: c0.q_2, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // null!! always throws a NullPointerException before the icon is drawn.
                    Z.m1_2.b(null!!, action.label, null, 0L, composer, 0, 12)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val action = this.action
                    val text = action.label
                    composer.b0(-1037628187)
                    // A destructive action takes the w color from the value composer.j returns for
                    // Z.b0_2.a; any other action uses x0.t_2.g.
                    val color = if (action.destructive) composer.j(Z.b0_2.a).w else x0.t_2.g
                    composer.p(false)
                    Z.w4.b(text, null, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                }
            }
        }
    }
}
