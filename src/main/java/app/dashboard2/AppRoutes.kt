/*
 * The navigation graph's route entries: each reads its route arguments from the back stack entry
 * and shows the screen that does the work, with the shell's controller for moving on.
 */
package app.dashboard2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.backup.ui.BottomBarScreen
import app.backup.ui.OutboxScreen
import app.backup.ui.SettingsScreen
import app.bottombar.BottomBarButtonRepository
import app.customer.ui.CustomerListScreen
import app.customer.ui.SetScreenTitle
import app.navigation.AppUtils
import app.profile.ProfileScreenHost
import app.profile.ProfileScreens
import app.theme.BackupMode
import data.BottomBarConfig
import room.AppDatabase
import app.backup.ui.RecoveryKeyScreen as RecoveryKeyPage
import app.customer.ui.CustomerScreen as CustomerPage

/** A string argument of the route, or "" when the entry has none. */
internal fun NavBackStackEntry.argument(name: String): String = arguments?.getString(name).orEmpty()

@Composable
fun SettingsContent(
    themeMode: Int,
    family: BackupMode,
    nav: NavController,
    accountId: String,
    onSetThemeMode: (Int) -> Unit,
    onFamilyChanged: (BackupMode) -> Unit,
) {
    SettingsScreen(
        accountId = accountId,
        themeIndex = themeMode,
        onSetThemeMode = onSetThemeMode,
        backupMode = family,
        onSelectFamily = { name -> onFamilyChanged(BackupMode.fromName(name)) },
        onOpenDashboardEditor = { nav.navigate("settings/dashboard") },
        onOpenBottomBarEditor = { nav.navigate("settings/bottom-bar") },
        onOpenDrawerHandleEditor = { nav.navigate("settings/drawer-handle") },
        onNavigateToDocumentSettings = { nav.navigate("settings/coming-soon/documents") },
        onOpenSyncQueue = { nav.navigate("settings/sync-queue/$accountId") },
        onOpenBackupHistory = { nav.navigate("settings/backup/$accountId") },
        onComingSoonToast = { feature -> nav.navigate("settings/coming-soon/$feature") },
        onOpenAbout = { nav.navigate("settings/about") },
        // The list passes onOpenHelp to its System section's first row, Updates.
        onOpenHelp = { nav.navigate("settings/update-options") },
    )
}

/** "settings/sync-queue/{accountId}": the account's sync outbox. */
@Composable
fun SyncQueueScreen(entry: NavBackStackEntry) {
    OutboxScreen(entry.argument("accountId"))
}

/** "settings/recovery-key": the backup recovery key; done goes back. */
@Composable
fun RecoveryKeyScreen(nav: NavController) {
    RecoveryKeyPage(onDone = { nav.popBackStack() })
}

/** "settings/bottom-bar": the account's bottom bar editor. */
@Composable
fun BottomBarSettingsScreen(accountId: String) {
    val context = LocalContext.current
    val repository = remember(context) { BottomBarButtonRepository(AppDatabase.get(context).bottomBarButtonDao()) }
    BottomBarScreen(accountId, repository, remember(accountId) { BottomBarConfig(accountId) })
}

/** "settings/drawer-handle": the account's drawer handle settings. */
@Composable
fun DrawerHandleSettingsScreen(accountId: String) {
    SetScreenTitle("Drawer Handle")
    AppUtils.DrawerHandle(accountId, c0.q_2.of(currentComposer), 0)
}

/** "settings/coming-soon/{feature}": a feature that is not there yet. */
@Composable
fun ComingSoonScreen(entry: NavBackStackEntry) {
    val feature = entry.argument("feature")
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Coming soon", style = MaterialTheme.typography.headlineSmall)
        if (feature.isNotEmpty()) Text("This part of the app (${feature.replace('-', ' ')}) is not available yet.")
    }
}

/** "user/details": the account's profile, with its business and rates. */
@Composable
fun UserDetailsScreen(nav: NavController, accountId: String) {
    ProfileScreens.accountProfileScreen(
        accountId,
        { nav.popBackStack() },
        { nav.navigate("user/edit") },
        { },
        { nav.navigate("user/edit") },
        { nav.navigate("user/rates/edit/$accountId") },
        c0.q_2.of(currentComposer),
        0,
    )
}

/** "user/rates/edit/{accountId}": the account's rates editor. */
@Composable
fun EditRatesScreen(nav: NavController, entry: NavBackStackEntry) {
    ProfileScreenHost.ProfileScreen(entry.argument("accountId")) { nav.popBackStack() }
}

/** "customers": the account's customer list. */
@Composable
fun CustomersScreen(nav: NavController, accountId: String) {
    CustomerListScreen(
        accountId = accountId,
        onOpenCustomer = { customerId -> nav.navigate("customer/$customerId") },
        onAddCustomer = { nav.navigate("customer/new") },
    )
}

/** "customer/new": the customer form for a new customer; saving opens the new customer. */
@Composable
fun NewCustomerScreen(nav: NavController, accountId: String) {
    CustomerPage(
        accountId = accountId,
        session = null,
        onSaved = { customerId -> nav.navigate("customer/$customerId") { popUpTo("customers") } },
        onCancel = { nav.popBackStack() },
    )
}

/** "customer/{customerId}?tab={tab}": one customer's details. */
@Composable
fun CustomerScreen(nav: NavController, accountId: String, entry: NavBackStackEntry) {
    val customerId = entry.argument("customerId")
    CustomerPage(
        accountId = accountId,
        customerId = customerId,
        onBack = { nav.popBackStack() },
        onEditCustomer = { id -> nav.navigate("customer/edit/${id ?: customerId}") },
        onAddLocation = { nav.navigate("customer/$customerId/address/new") },
        onOpenLocation = { locationId -> nav.navigate("customer/$customerId/address/edit/$locationId") },
    )
}

/** "customer/edit/{customerId}": the customer form for an existing customer; saving goes back. */
@Composable
fun EditCustomerScreen(nav: NavController, accountId: String, entry: NavBackStackEntry) {
    CustomerPage(
        accountId = accountId,
        session = entry.argument("customerId"),
        onSaved = { nav.popBackStack() },
        onCancel = { nav.popBackStack() },
    )
}
