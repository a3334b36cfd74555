// Stand-in for Navigation's NavController under a renamed name (navigation.NavController): wraps the
// real controller and hands each call on to it. backState and backHandlingEnabled are the controller's
// back-press callback state and its enableOnBackPressed flag, which the real class keeps private.
package navigation

import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder

class NavController(@JvmField val real: androidx.navigation.NavController) {
    /** The back-press callback's state: whether it is enabled, and the action told when that changes. */
    class BackState {
        var enabled: Boolean = false
        var enabledChangedListener: Any? = null
    }

    @JvmField val backState = BackState()

    /** NavController.enableOnBackPressed's flag. */
    var backHandlingEnabled: Boolean = true

    fun popBackStack(): Boolean = real.popBackStack()

    fun navigateUp(): Boolean = real.navigateUp()

    fun navigate(route: String, options: (NavOptionsBuilder) -> Unit) = real.navigate(route, options)

    /** The back stack's destinations that are not graphs (NavController.destinationCountOnBackStack). */
    fun destinationCount(): Int = real.currentBackStack.value.count { it.destination !is NavGraph }

    companion object {
        /** navigate(route) with no options. */
        @JvmStatic
        fun navigateTo(controller: NavController, route: String) = controller.real.navigate(route)
    }
}
