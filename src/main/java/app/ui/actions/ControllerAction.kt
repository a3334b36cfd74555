/*
 * A navigation step on the shell's NavHostController as a no-argument callback, chosen by kind.
 * Kind 4 goes up one level; it is the top bar's back arrow on a route that is not a root route.
 */
package app.ui.actions

class ControllerAction(private val controller: Y1.C_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> controller.controller.navigateUp()
            else -> throw IllegalArgumentException("No navigation step for kind $kind")
        }
    }
}
