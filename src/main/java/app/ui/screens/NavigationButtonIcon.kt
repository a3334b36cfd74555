/*
 * The content of a NavigationButton's icon button: its icon with its description, in the content
 * colour. Bypassed through V() when the low two bits of changed are 2 and E() returns true.
 */
package app.ui.screens

class NavigationButtonIcon(val navigation: NavigationButton) : Function2<c0.q_2, Int, Unit> {

    override fun invoke(composer: c0.q_2, changed: Int) {
        if ((changed and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            Z.m1_2.b(navigation.icon, navigation.contentDescription, null, 0L, composer, 0, 12)
        }
    }
}
