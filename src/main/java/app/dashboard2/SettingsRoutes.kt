/*
 * The settings pages' route entries that have no screen of their own in the app: the dashboard's
 * tile settings, the update options and the about page. Each is a plain column of what its settings
 * row promises, built from the app's existing parts (settings rows, the update check, the dashboard
 * store); the shell titles them from their routes.
 */
package app.dashboard2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavController
import app.backup.ui.FlagFlow
import app.backup2.UpdatePreferences
import app.data.AppDatabaseAccess
import app.runtime.SettingsItem
import update.UpdateChecker
import app.update.ui.UpdateButtonContent
import app.update.ui.UpdateDownloadProgress
import com.ellevel.app.data.update.VersionInfo
import kotlinx.coroutines.launch
import app.dashboard.DashboardHolder
import room.AppDatabase

/** This build's version name, as the installed package reports it. */
private fun versionName(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

/**
 * "settings/dashboard": the dashboard's tile settings. Arrange tiles opens the home dashboard in
 * editing mode (DashboardState's flag, as the setup card's action sets it); Reset layout puts the
 * default tiles back in their places (the dashboard store's resetButtons: the defaults written over
 * the stored rows of the same tiles), keeping tiles the defaults do not name.
 */
@Composable
fun DashboardSettingsScreen(nav: NavController, accountId: String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = remember(context) { DashboardHolder(AppDatabase.get(context).dashboardButtonDao()) }
    Column(Modifier.fillMaxSize()) {
        SettingsItem(title = "Arrange tiles", icon = Icons.Filled.Dashboard, onClick = {
            DashboardState.setEditing(true)
            // Back to the home dashboard already on the stack, or to a new one when there is none.
            if (!nav.popBackStack("home", false)) nav.navigate("home")
        })
        SettingsItem(title = "Reset layout", icon = Icons.Filled.RestartAlt, onClick = {
            scope.launch { repository.resetButtons(accountId, false) }
        })
    }
}

/**
 * "settings/update-options": this build's version, a check for a newer one that can be installed
 * from here (with its release notes and the download's progress), and whether update reminders are
 * shown.
 */
@Composable
fun UpdateOptionsScreen(accountId: String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val remindersOn = remember(context) { FlagFlow(AppDatabaseAccess.preferences(context).data, 0) }.collectAsState(initial = true)
    val checking = remember { mutableStateOf(false) }
    val checked = remember { mutableStateOf(false) }
    val latest = remember { mutableStateOf<VersionInfo?>(null) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Version ${versionName(context)}", style = MaterialTheme.typography.titleMedium)
        Button(
            onClick = {
                checking.value = true
                scope.launch {
                    latest.value = update.UpdateChecker.fetchLatest(context, force = true)
                    checked.value = true
                    checking.value = false
                }
            },
            enabled = !checking.value,
        ) { Text("Check for updates") }
        val info = latest.value
        if (info != null && update.UpdateChecker.isUpdateAvailable(info)) {
            Text("Version ${info.latestVersionName} is available (${info.downloadSizeMb} MB).")
            info.releases.filter { it.versionCode > update.UpdateChecker.CURRENT_VERSION_CODE }.forEach { note ->
                Text("${note.versionName}: ${note.summary}", style = MaterialTheme.typography.bodyMedium)
            }
            Button(onClick = { scope.launch { UpdateChecker.install(context, info, UpdateChecker.severityOf(info)) } }) {
                UpdateButtonContent.DOWNLOAD_AND_INSTALL_BUTTON.Content()
            }
            UpdateDownloadProgress()
        } else if (checked.value) {
            // A failed check gives no record; a record without a newer version means up to date.
            if (info == null) Text("The update check failed.") else UpdateButtonContent.UP_TO_DATE_CARD.Content()
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Update reminders", Modifier.weight(1f))
            Switch(
                checked = remindersOn.value,
                onCheckedChange = { on ->
                    scope.launch { AppDatabaseAccess.preferences(context).edit { it[UpdatePreferences.remindersDisabled] = !on } }
                },
            )
        }
    }
}

/** "settings/about": the app's name and version; Updates opens the update options. */
@Composable
fun AboutScreen(nav: NavController) {
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().padding(vertical = 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            context.applicationInfo.loadLabel(context.packageManager).toString(),
            Modifier.padding(horizontal = 24.dp),
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            "Version ${versionName(context)} (${update.UpdateChecker.CURRENT_VERSION_CODE})",
            Modifier.padding(horizontal = 24.dp),
        )
        SettingsItem(
            title = "Updates",
            subtitle = "Check for a new version, see what changed",
            icon = Icons.Filled.SystemUpdate,
            onClick = { nav.navigate("settings/update-options") },
        )
    }
}
