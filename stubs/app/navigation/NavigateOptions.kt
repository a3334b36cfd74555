// Stand-in for Navigation's NavOptionsBuilder (renamed app.navigation.NavigateOptions), whose fields
// the compiled lambdas set directly: each setter hands on to the real builder (singleTop is
// launchSingleTop; popUpToInclusive pops up to popUpToRoute, or to popUpToId when no route is set).
package app.navigation

import androidx.navigation.NavOptionsBuilder

class NavigateOptions(val builder: NavOptionsBuilder) {
    var singleTop: Boolean
        get() = builder.launchSingleTop
        set(value) { builder.launchSingleTop = value }

    var restoreState: Boolean
        get() = builder.restoreState
        set(value) { builder.restoreState = value }

    var popUpToRoute: String? = builder.popUpToRoute

    var popUpToId: Int = builder.popUpToId

    var popUpToInclusive: Boolean = false
        set(value) {
            field = value
            val route = popUpToRoute
            if (route != null) {
                builder.popUpTo(route) { inclusive = value }
            } else if (popUpToId != -1) {
                builder.popUpTo(popUpToId) { inclusive = value }
            }
        }
}
