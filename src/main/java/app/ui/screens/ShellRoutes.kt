/*
 * Route facts the shell's drawer and top bar use: the root routes (where the navigation button
 * opens the drawer instead of going back), the search keywords of the drawer's destinations by
 * title, and the app-log record of the account and route shown.
 */
package app.ui.screens

import android.content.Context
import logging.AppLogger

/** "home", "customers", "user/details" and "settings". */
@Suppress("UNCHECKED_CAST")
val rootRoutes: Set<String?> = NavRoutes.routes as Set<String?>

/** Search keywords by destination title (CategoryKeywords). */
@Suppress("UNCHECKED_CAST")
val settingsKeywords: Map<String, List<String>> = CategoryKeywords.categories as Map<String, List<String>>

/** Records in the app log that the shell now shows this account. */
fun onAccountOpened(context: Context, accountId: String) {
    AppLogger.log("nav", "Account opened: $accountId (${context.packageName})")
}

/** Records the route the shell now shows in the app log; null until the graph has a destination. */
fun onRouteChanged(route: String?) {
    AppLogger.log("nav", "Route: $route")
}
