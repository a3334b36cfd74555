/*
 * Wraps a NavController in one function object: kinds 0 and 1 fill in a NavOptionsBuilder
 * argument, and the others navigate or pop directly.
 */
package app.ui.screens

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

class NavigationAction(private val navController: NavController, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // Any other kind pops back to "customers" and keeps that entry.
        when (kind) {
            // Clears the whole back stack, including the graph root.
            0 -> {
                val options = arg as NavOptionsBuilder
                options.popUpTo(navController.graph.id) { inclusive = true }
                options.launchSingleTop = true
                options.restoreState = false
            }
            // Pops to the root but saves the popped entries' state.
            1 -> {
                val options = arg as NavOptionsBuilder
                options.popUpTo(navController.graph.id) { saveState = true }
                options.launchSingleTop = true
                options.restoreState = false
            }
            2 -> navController.navigate(arg as String) { launchSingleTop = true }
            3 -> navController.navigate(arg as String)
            // e.g. "42" opens "customer/42".
            4 -> navController.navigate("customer/" + (arg as String))
            5 -> navController.popBackStack()
            else -> navController.popBackStack("customers", inclusive = false, saveState = false)
        }
    }
}
