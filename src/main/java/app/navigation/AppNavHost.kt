/*
 * The shell's navigation host: starts on "home" and registers every route of the signed-in app
 * (app.dashboard2.AppNavGraph) on the shell's own controller, with the account and the theme
 * settings the settings page shows and changes.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.dashboard2.AppNavGraph
import app.theme.BackupMode

@Composable
fun AppNavHost(
    accountId: String,
    themeMode: Int,
    onSetThemeMode: (Int) -> Unit,
    family: BackupMode,
    onFamilyChanged: (BackupMode) -> Unit,
    navController: NavHostController,
) {
    val graph = remember(themeMode, family, navController, accountId, onSetThemeMode, onFamilyChanged) {
        AppNavGraph(themeMode, family, navController, accountId, onSetThemeMode, onFamilyChanged)
    }
    NavHost(navController = navController, startDestination = "home", builder = graph)
}
