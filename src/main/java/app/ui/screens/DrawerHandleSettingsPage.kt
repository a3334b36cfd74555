/*
 * Hosts the app's navigation graph with a drawer handle drawn on top, below the update banner and
 * progress. The handle's enabled flag and alpha are read per account from the settings DataStore.
 * The account-opened callback runs again whenever the account id changes.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.compose.ThemeColors
import app.navigation.AppNavHost
import app.settings.accountBooleanKey
import app.settings.drawerHandleAlphaKey
import app.settings.settingsDataStore
import app.update.ui.UpdateAvailableBanner
import app.update.ui.UpdateDownloadProgress
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DrawerHandleSettingsPage(
    accountId: String,
    context: Context,
    onBack: () -> Unit,
    selectedTab: Int,
    onNavigate: (Int) -> Unit,
    theme: ThemeColors,
    onTabSelected: (BottomBarTab) -> Unit,
    navController: NavHostController,
    drawerState: DrawerState,
    darkMode: Boolean,
    pad: PaddingValues
) {
    // The effect is keyed on accountId, so onAccountOpened runs on first composition and again
    // only when a different account is shown; switching accounts cancels any still-running call
    // for the previous one.
    LaunchedEffect(accountId) {
        onAccountOpened(context, accountId)
    }
    // The insets are consumed right after being applied as padding, so descendants that handle
    // window insets do not pad for the same area twice.
    Column(modifier = Modifier.padding(pad).consumeWindowInsets(pad)) {
        UpdateAvailableBanner(onBack)
        UpdateDownloadProgress()
        // Per-account drawer handle preferences
        val enabledKey = remember(accountId) { accountBooleanKey("drawer_handle_enabled", accountId) }
        // The key objects are rebuilt only when accountId changes, so recompositions reuse the
        // same preference keys.
        val alphaKey = remember(accountId) { drawerHandleAlphaKey(accountId) }
        // A missing preference counts as enabled, and the initial value matches that default, so
        // the handle shows before the first DataStore read completes.
        val enabled by settingsDataStore(context).data.map { it[enabledKey] ?: true }.collectAsState(initial = true)
        // An unset alpha falls back to 0.5f, the same value used before DataStore first emits, so
        // opacity does not jump once the stored value arrives.
        val alpha by settingsDataStore(context).data.map { it[alphaKey] ?: 0.5f }.collectAsState(initial = 0.5f)
        Box(modifier = Modifier.fillMaxSize()) {
            AppNavHost(accountId, selectedTab, onNavigate, theme, onTabSelected, navController)
            // The handle comes after AppNavHost in the same Box, so it is drawn over the
            // navigation content.
            CardLayout.showSessionBanner(Z.E0_2(drawerState), enabled, darkMode, alpha, c0.q_2.of(currentComposer), 0)
        }
    }
}
