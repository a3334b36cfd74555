/*
 * The "home" route entry: the account's dashboard, whose tiles open their routes on the shell's
 * controller.
 */
package app.dashboard2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.dashboard.DashboardHolder
import room.AppDatabase

/**
 * "home": the account's dashboard pages; a tile opens the route it names, and the profile card's
 * "profile" opens the account's profile ("user/details").
 */
@Composable
fun BackupHeader(nav: NavController, accountId: String) {
    val context = LocalContext.current
    val repository = remember(context) { DashboardHolder(AppDatabase.get(context).dashboardButtonDao()) }
    renderAccount(accountId, repository) { route -> nav.navigate(if (route == "profile") "user/details" else route) }
}
