/*
 * The page's drag start and board tap (PagerContent). Mode 0 (a tile's drag starts) sets state, the
 * page's dragging flag, which stops the page scrolling. Mode 1 (a tap on the board outside the
 * tiles) clears it and runs cache, the page's done action, which closes a tile's menu and ends
 * editing.
 */
package app.dashboard2

import app.ui.screens.ToggleActions
import c0.X

class PageControllerAction(
    val cache: ToggleActions,
    val state: X<*>,
    val mode: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (mode == 0) {
            (state as X<Any?>).value = true
        } else {
            (state as X<Any?>).value = false
            cache.invoke()
        }
    }
}
