/*
 * Assembles the settings shell: a modal navigation drawer wrapped around a scaffold that hosts its
 * own NavHostController. It gathers per-account data (bottom bar order from Room, hidden chips
 * from DataStore, permissions). It runs one update check per account and shows an update dialog
 * when that check returns something. It builds the searchable destination list used by the drawer.
 * The current route is pushed to onRouteChanged and decides isRootRoute. The mutable holders
 * created here (showSheet, selectedRoute, updateState, checkingState, showRestore) are passed
 * down, so drawer and scaffold read and write the same values.
 */
package app.ui.screens

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.bottombar.BottomBarButtonRepository
import app.compose.ThemeColors
import app.permissions.rememberAccountPermissions
import app.settings.hiddenChipsKey
import app.settings.settingsDataStore
import update.UpdateChecker
import app.update.ui.UpdateDialog
import com.ellevel.app.data.update.VersionInfo
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import room.AppDatabase

@Composable
fun SettingsScreenContent(
    accountId: String,
    ownerAccountId: String,
    onBack: () -> Unit,
    mainViewModel: MainViewModel,
    navigator: CustomNavigator,
    vm: RecoveryKeyTask,
    previewMode: Int,
    onNavigate: (Int) -> Unit,
    theme: ThemeColors,
    onSelect: (BottomBarTab) -> Unit
) {
    val ctx = LocalContext.current
    val navController = rememberNavController()
    // The drawer's fixed Settings row and the update banner open the settings page.
    val openSettings = remember(navController) { { navController.navigate("settings") } }
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // Bottom bar order for this account, collected from Room
    val db = remember(false) { AppDatabase.get(ctx) }
    // The repository is recreated only if a different database instance is returned.
    val repo = remember(db) { BottomBarButtonRepository(db.bottomBarButtonDao()) }
    // The defaults call runs on first composition and again when either the account or the owner
    // account id changes.
    LaunchedEffect(accountId, ownerAccountId) {
        repo.ensureDefaults(accountId)
    }

    // Until Room emits, the bottom bar order is an empty list, so the first frame has no buttons.
    val BottomBarOrderCollector = repo.streamByAccount(accountId).collectAsState(initial = emptyList())
    // Owner status is plain id equality; it gates the owner-only search targets and is passed to
    // the scaffold.
    val isOwner = ownerAccountId == accountId
    val perms = rememberAccountPermissions(accountId)
    val showRestore = remember { mutableStateOf(false) }
    val updateState = remember { mutableStateOf<VersionInfo?>(null) }
    val checkingState = remember { mutableStateOf(false) }
    // Runs once per account. checkingState becomes true only when the check returns a non-null
    // VersionInfo, and that is what allows the dialog below to appear.
    LaunchedEffect(accountId) {
        val info = UpdateChecker.check(ctx)
        updateState.value = info
        checkingState.value = info != null
    }

    // The route is null until the nav graph has a current destination; the effect below then
    // reports null once.
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
    LaunchedEffect(currentRoute) {
        onRouteChanged(currentRoute)
    }
    val isRootRoute = currentRoute in rootRoutes

    val entries = remember(accountId, isOwner, perms) {
        buildList {
            add(ActionItem("Customers", "customers", AppIcons.Customers))
            add(ActionItem("User Details", "user/details", AppIcons.UserDetails))
            add(ActionItem("App Settings", "settings", AppIcons.Settings))
        }
    }
    val showSheet = remember { mutableStateOf(false) }
    val selectedRoute = remember { mutableStateOf("") }

    // Searchable destinations; owner-only pages are added for the owner account
    val searchTargets = remember(entries, isOwner, accountId) {
        // Each drawer entry becomes a search target whose keywords are looked up by its title in
        // settingsKeywords; a title with no entry gets an empty keyword list.
        val sheetTargets = entries.map { it.title to it.route }
        val targets = ArrayList<SearchTarget>()
        for ((title, route) in sheetTargets) {
            targets.add(SearchTarget(title, route, null, settingsKeywords[title] ?: emptyList()))
        }
        // Theme shares the route "settings" with App Settings but carries the extra value "theme".
        // Because the titles differ, both entries survive the deduplication at the end.
        targets.add(
            SearchTarget(
                "Theme", "settings", "theme",
                listOf(
                    "theme", "themes", "color", "colors", "colour", "appearance", "display", "dark", "dark mode",
                    "light", "light mode", "night mode", "palette", "swatch", "blueprint", "forest", "forge", "brick",
                    "plumb", "steel", "copper", "slate"
                )
            )
        )
        targets.add(SearchTarget("Dashboard", "settings/dashboard", null, listOf("home", "tiles", "shortcuts")))
        targets.add(
            SearchTarget("Bottom Bar Editor", "settings/bottom-bar", null, listOf("nav bar", "tabs", "navigation"))
        )
        targets.add(
            SearchTarget("Drawer Handle", "settings/drawer-handle", null, listOf("menu handle", "edge", "drawer"))
        )
        targets.add(
            SearchTarget(
                "Updates", "settings/update-options", null,
                listOf("update options", "version", "patch notes", "what's new", "upgrade", "install", "apk", "release")
            )
        )
        // Account-scoped routes append the raw id; for account "a1" this yields
        // "settings/sync-queue/a1".
        targets.add(
            SearchTarget(
                "Sync Queue", "settings/sync-queue/" + accountId, null,
                listOf("sync", "outbox", "queue", "upload", "offline", "pending")
            )
        )
        if (isOwner) {
            targets.add(
                SearchTarget(
                    "Edit User & Business", "user/edit", null,
                    listOf(
                        "logo", "business", "company", "company name", "address", "phone", "license", "tax id",
                        "ein", "header", "profile"
                    )
                )
            )
            targets.add(
                SearchTarget(
                    "Edit Rates", "user/rates/edit/" + accountId, null,
                    listOf(
                        "rate", "rates", "tax rate", "sales tax", "markup", "hourly", "labor rate", "minimum",
                        "overhead"
                    )
                )
            )
            targets.add(
                SearchTarget(
                    "Backup", "settings/backup/" + accountId, null,
                    listOf("backup", "back up", "restore", "recovery key", "export", "archive", "safety")
                )
            )
        }
        // Only exact title-and-route pairs are removed, and the first occurrence is kept.
        targets.distinctBy { it.title to it.route }
    }

    // The mapped flow is remembered per account, so collectAsState keeps collecting the same flow
    // across recompositions. A missing key yields an empty list.
    val hiddenChipsFlow = remember(accountId) {
        val key = hiddenChipsKey(accountId)
        settingsDataStore(ctx).data.map { prefs -> prefs[key]?.toList() ?: emptyList() }
    }
    val chipHidden = hiddenChipsFlow.collectAsState(initial = emptyList())

    // Reset the drawer search when the drawer opens or closes
    LaunchedEffect(drawerState.isOpen) {
        // The effect fires on every open/close change, but state is only cleared on the closed
        // side, so a sheet opened from the drawer stays set while it remains open.
        if (!drawerState.isOpen) {
            showSheet.value = false
            selectedRoute.value = ""
        }
    }

    if (checkingState.value && updateState.value != null) {
        // The null check in the condition above guarantees updateState holds a value here.
        val info = updateState.value!!
        val severity = UpdateChecker.severityOf(info)
        // Each dialog action first sets checkingState to false, which removes the dialog on the
        // next recomposition. updateState keeps the info, and it is still passed to the drawer.
        val onDetails: () -> Unit = {
            checkingState.value = false
            navController.navigate("settings/update-options")
        }
        val onInstall: () -> Unit = {
            checkingState.value = false
            scope.launch { UpdateChecker.install(ctx, info, severity) }
        }
        // Critical updates cannot be postponed
        val onLater: (() -> Unit)? = if (severity != "critical") {
            {
                checkingState.value = false
                scope.launch { UpdateChecker.remindLater(ctx, info, severity) }
            }
        } else {
            // For a critical severity the dialog receives null instead of a postpone callback.
            null
        }
        UpdateDialog(info, severity, onDetails, onInstall, onLater)
    }

    // Gestures are enabled only while the drawer is open, so a closed drawer cannot be swiped open
    // and must be opened through drawerState.
    ModalNavigationDrawer(
        drawerContent = {
            SearchScreen(
                searchTargets, currentRoute.orEmpty(), entries, scope, drawerState, ctx, accountId, navController, openSettings,
                showSheet, selectedRoute, chipHidden, updateState
            )
        },
        drawerState = drawerState,
        gesturesEnabled = drawerState.isOpen
    ) {
        // The scaffold receives the same drawerState, navController and state holders as the
        // drawer content.
        AppScaffoldContent(
            currentRoute, mainViewModel, isRootRoute, scope, drawerState, navController, navigator, vm, showRestore,
            accountId, isOwner, perms, BottomBarOrderCollector, ctx, openSettings, previewMode, onNavigate, theme, onSelect
        )
    }
}
