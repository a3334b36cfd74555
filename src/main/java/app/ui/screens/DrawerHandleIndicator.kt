/*
 * The drawer handle's bar on its own, for the handle settings' position preview
 * (AppUtils.DrawerHandle): CardLayout.drawFooter, the bar the shell's edge handle shows.
 */
package app.ui.screens

object DrawerHandleIndicator {
    /** The handle's bar, placed by modifier (compiled form: composer, changed and defaults bits). */
    @JvmStatic
    fun Indicator(modifier: q0.r_2, composer: c0.q_2, changed: Int, default: Int) =
        CardLayout.drawFooter(modifier, composer, changed, default)
}
