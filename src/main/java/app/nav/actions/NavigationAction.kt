/*
 * Runs one navigation step on a shared NavController, chosen by the integer kind fixed at
 * construction. Most kinds pop the back stack, go up or push a fixed route. Kind 5 recomputes
 * whether back handling is enabled and notifies a listener. Kind 6 returns a new GraphInflater
 * instead of Unit. Any kind outside 0–20, negatives included, resets to the home route.
 */
package app.nav.actions

import android.net.Uri
import functions.Action
import navigation.CustomerUtils
import navigation.GraphInflater
import navigation.NavController
import routing.RouteOptions
import text.RouteMatcher
import util.StateFormatter

class NavigationAction(
    val controller: NavController,
    val kind: Int
) : Action {
    override fun invoke(): Any {
        when (kind) {
            0  -> controller.popBackStack()
            1  -> NavController.navigateTo(controller, "user/edit")
            2  -> controller.popBackStack()
            3  -> controller.popBackStack()
            4  -> controller.navigateUp()
            5  -> {
                // Back handling is only enabled when there is somewhere to go back to
                val nav = controller
                val backState = nav.backState
                // With a single destination the result is false even when backHandlingEnabled is
                // true, since back has nowhere to go.
                backState.enabled = nav.backHandlingEnabled && nav.destinationCount() > 1
                val listener = backState.enabledChangedListener
                // The listener is cast to Action and invoked after the new value is stored, so it
                // sees the updated state.
                if (listener != null) (listener as Action).invoke()
            }
            // This early return makes kind 6 the only kind whose result isn't Unit.
            6  -> return GraphInflater()
            7  -> NavController.navigateTo(controller, "customer/new")
            8  -> controller.popBackStack()
            9  -> controller.popBackStack()
            10 -> controller.popBackStack()
            11 -> controller.popBackStack()
            12 -> controller.popBackStack()
            13 -> {
                // Feedback carries the route it was opened from
                val target = if (RouteMatcher.isBlank("settings/about"))
                    "feedback/new"
                else
                    StateFormatter.concat("feedback/new?route=", Uri.encode("settings/about"))
                // If the route isn't blank, the target becomes "feedback/new?route=" followed by
                // the encoded route.
                NavController.navigateTo(controller, target)
            }
            14 -> NavController.navigateTo(controller, "settings/dashboard")
            15 -> NavController.navigateTo(controller, "settings/bottom-bar")
            16 -> NavController.navigateTo(controller, "settings/drawer-handle")
            17 -> NavController.navigateTo(controller, "settings/about")
            18 -> NavController.navigateTo(controller, "settings/update-options")
            19 -> NavController.navigateTo(controller, "settings/recovery-key")
            20 -> controller.navigateUp()
            else -> {
                // The flag is raised before navigating home, and nothing in this class clears it.
                CustomerUtils.homeResetPending = true
                controller.navigate(
                    "home",
                    RouteOptions(8)
                )
            }
        }
        // Every kind except 6 ends here.
        return Unit
    }
}
