// Stand-in for navigation-compose's NavHost under a renamed name (hosting.RouteHosts), called in its
// compiled form: Host shows the controller's graph (NavHost(controller, controller.graph)).
package hosting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.compose.NavHost
import routing.RouteController

object RouteHosts {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Host(controller: RouteController, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { NavHost(controller, controller.graph) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
