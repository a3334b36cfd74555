/*
 * The overflow menu's items, by kind. Kind 0 draws one item per TopBarAction, in list order, with
 * the action's label (LabelText kind 1: destructive actions in the error colour); choosing an item
 * closes the menu through its open state and then runs the action.
 */
package app.ui.screens

class MenuItemsContent(
    val kind: Int,
    val actions: List<TopBarAction>,
    val menuOpen: c0.X<Boolean>
) : Function3<A.B_2, c0.q_2, Int, Unit> {

    override fun invoke(menuScope: A.B_2, composer: c0.q_2, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    for (action in actions) {
                        val label = k0.i.c(-1849160392, LabelText(action, 1), composer)
                        composer.b0(-1849156411)
                        val changedInputs = composer.f(menuOpen) or composer.f(action)
                        var cachedClick = composer.P()
                        if (changedInputs || cachedClick === c0.l_2.a) {
                            cachedClick = {
                                menuOpen.value = false
                                action.onClick.invoke()
                            }
                            composer.m0(cachedClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = cachedClick as () -> Unit
                        composer.p(false)
                        Z.n_2.b(label, onClick, null, null, false, null, null, composer, 6, 508)
                    }
                }
            }
            else -> throw IllegalArgumentException("No menu items for kind $kind")
        }
    }
}
