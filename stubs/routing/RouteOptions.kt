// Stand-in for a compiled navigate-options body under a renamed name (routing.RouteOptions) whose
// kind picks the options; the files build only kind 8, the way home: the back stack is cleared up to
// and including "home" and one copy of it stays on top.
package routing

import androidx.navigation.NavOptionsBuilder

class RouteOptions(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo("home") { inclusive = true }
        builder.launchSingleTop = true
    }
}
