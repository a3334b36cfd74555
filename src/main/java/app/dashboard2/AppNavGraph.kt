/*
 * Registers every app screen on a navigation graph and runs a list reorder. AppNavGraph is a
 * (NavGraphBuilder) -> Unit that maps each route string to its screen and passes along the shared
 * NavController, account id and theme values. Routes with path or query placeholders declare them
 * as string arguments and hand the back-stack entry to the screen so it can read them.
 * OrderChangedCallback is a (List<*>) -> Unit: when called with a new order, it hides its view,
 * leaves editing mode and then applies the order in a coroutine.
 */
package app.dashboard2

import androidx.compose.runtime.MutableState
import app.dashboard.DashboardHolder
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.dashboard2.DashboardState.setEditing
import app.theme.ThemeFamily
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Because it implements the builder function type, an instance can be passed anywhere a
 * graph-building lambda is expected.
 */
class AppNavGraph(
    private val themeMode: Int,
    private val themeFamily: ThemeFamily,
    private val nav: NavController,
    private val accountId: String,
    private val onSetThemeMode: (Int) -> Unit,
    private val onThemeFamilyChanged: (ThemeFamily) -> Unit
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.apply {
            composable(route = "home") {
                BackupHeader(nav, accountId)
            }
            composable(route = "settings") {
                SettingsContent(themeMode, themeFamily, nav, accountId, onSetThemeMode, onThemeFamilyChanged)
            }
            // For this route accountId comes from the path, not from the constructor, so
            // "settings/sync-queue/abc" gives the entry an accountId of "abc".
            composable(
                route = "settings/sync-queue/{accountId}",
                arguments = listOf(navArgument("accountId") { type = NavType.StringType })
            ) { SyncQueueScreen(it) }
            composable(
                route = "settings/backup/{accountId}",
                arguments = listOf(navArgument("accountId") { type = NavType.StringType })
            ) { BackupScreen(nav, it) }
            composable(route = "settings/recovery-key") { RecoveryKeyScreen(nav) }
            composable(route = "settings/dashboard") { DashboardSettingsScreen(nav, accountId) }
            composable(route = "settings/bottom-bar") { BottomBarSettingsScreen(accountId) }
            composable(route = "settings/drawer-handle") { DrawerHandleSettingsScreen(accountId) }
            composable(route = "settings/update-options") { UpdateOptionsScreen(accountId) }
            composable(route = "settings/about") { AboutScreen(nav) }
            // The feature segment is passed through as a plain string, for example
            // "settings/coming-soon/reports" gives "reports".
            composable(
                route = "settings/coming-soon/{feature}",
                arguments = listOf(navArgument("feature") { type = NavType.StringType })
            ) { ComingSoonScreen(it) }
            composable(route = "user/details") { UserDetailsScreen(nav, accountId) }
            composable(route = "user/edit") { EditUserScreen(nav, accountId) }
            composable(
                route = "user/rates/edit/{accountId}",
                arguments = listOf(navArgument("accountId") { type = NavType.StringType })
            ) { EditRatesScreen(nav, it) }
            composable(route = "customers") { CustomersScreen(nav, accountId) }
            composable(route = "customer/new") { NewCustomerScreen(nav, accountId) }
            // tab is an optional query parameter, so "customer/42" yields a null tab and
            // "customer/42?tab=notes" yields "notes".
            composable(
                route = "customer/{customerId}?tab={tab}",
                arguments = listOf(
                    navArgument("customerId") { type = NavType.StringType },
                    navArgument("tab") {
                        // nullable must be true for defaultValue = null to be accepted, and that
                        // default is what lets the query part be left out.
                        type = NavType.StringType
                        nullable = true
                        defaultValue = null
                    }
                )
            ) { CustomerScreen(nav, accountId, it) }
            composable(
                route = "customer/{customerId}/address/new",
                arguments = listOf(navArgument("customerId") { type = NavType.StringType })
            ) { NewAddressScreen(nav, accountId, it) }
            // Both ids are required path segments, so a link missing either one does not match
            // this route.
            composable(
                route = "customer/{customerId}/address/edit/{locationId}",
                arguments = listOf(
                    navArgument("customerId") { type = NavType.StringType },
                    navArgument("locationId") { type = NavType.StringType }
                )
            ) { EditAddressScreen(nav, accountId, it) }
            composable(
                route = "customer/edit/{customerId}",
                arguments = listOf(navArgument("customerId") { type = NavType.StringType })
            ) { EditCustomerScreen(nav, accountId, it) }
        }
    }
}

/**
 * The store is typed Any and is passed on to PageLoader as its DashboardHolder, which works on
 * it together with id, index and state.
 */
class OrderChangedCallback(
    private val index: Int,
    private val visible: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val store: Any,
    private val id: String,
    private val state: MutableState<*>
) : (List<*>) -> Unit {
    /**
     * Hiding the view and turning off editing happen at once, while the new order is saved later
     * in the coroutine, after invoke has returned.
     */
    override fun invoke(next: List<*>) {
        visible.value = false
        setEditing(false)
        scope.launch { PageLoader(store as DashboardHolder, id, next as List<ProfileLoader>, index, state as c0.X<Any?>).load() }
    }
}
