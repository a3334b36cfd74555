/*
 * Opens one of four routes that embed accountId, chosen by kind: 0, 1 and 2 each pick a route, and
 * any other value falls through to the backup route.
 */
package app.nav.actions

import navigation.NavController

class RouteAction(
    val kind: Int,
    val controller: NavController,
    val accountId: String
) : functions.Action {
    override fun invoke() {
        // For example, kind 2 with accountId "a1" opens "settings/sync-queue/a1".
        when (kind) {
            0    -> NavController.navigateTo(
                controller,
                "user/rates/edit/$accountId"
            )
            1    -> NavController.navigateTo(
                controller,
                "customer/$accountId/address/new"
            )
            2    -> NavController.navigateTo(
                controller,
                "settings/sync-queue/$accountId"
            )
            else -> NavController.navigateTo(
                controller,
                "settings/backup/$accountId"
            )
        }
    }
}
