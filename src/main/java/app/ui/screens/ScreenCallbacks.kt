/*
 * Bottom bar callbacks on the shell's controller, by kind: kind 2 opens a button's route the way
 * the bottom bar switches between its sections (NavigationAction kind 1: back to the graph's
 * start with the left section's state saved, no second copy of a route on top).
 */
package app.ui.screens

class ScreenCallbacks(private val host: Y1.C_2, private val kind: Int) : (BottomBarSpec) -> Unit {
    override fun invoke(spec: BottomBarSpec) {
        when (kind) {
            2 -> {
                val controller = host.controller
                controller.navigate(spec.route) { NavigationAction(controller, 1).invoke(this) }
            }
            else -> throw IllegalArgumentException("No callback for kind $kind")
        }
    }

    override fun equals(other: Any?): Boolean = other is ScreenCallbacks && other.host == host && other.kind == kind

    override fun hashCode(): Int = host.hashCode() * 31 + kind
}
