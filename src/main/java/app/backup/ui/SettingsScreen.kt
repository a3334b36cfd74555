/*
 * Renders the settings screen from remembered state. It keeps a family-picker flag, the database
 * and a sync engine and controller built on it, and collects a flag flow. These go into
 * SettingsListContent, whose result becomes the SettingsList content. When the picker flag is
 * true, ThemeSettingsDialog is shown with a PickerDismiss callback bound to that flag.
 */
package app.backup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.common.StateActions as PickerDismiss
import androidx.compose.foundation.lazy.LazyColumn as SettingsList
import data.RepositoryFactory
import app.permissions.rememberAccountPermissions as rememberAccountData
import app.data.AppDatabaseAccess
import app.theme.BackupMode
import app.theme.ThemeSettingsDialog
import room.AppDatabase
import sync2.SyncController
import sync2.SyncEngine

fun setFlag(anchor: MutableState<Boolean>, flag: Boolean) { anchor.value = flag }

@Composable
fun SettingsScreen(
    accountId: String,
    themeIndex: Int,
    onSetThemeMode: (Int) -> Unit,
    backupMode: BackupMode,
    onSelectFamily: (String) -> Unit,
    onOpenDashboardEditor: () -> Unit,
    onOpenBottomBarEditor: () -> Unit,
    onOpenDrawerHandleEditor: () -> Unit,
    onNavigateToDocumentSettings: () -> Unit,
    onOpenSyncQueue: () -> Unit,
    onOpenBackupHistory: () -> Unit,
    onOpenSyncDiagnostics: () -> Unit = {},
    onSetLanguage: (String) -> Unit = {},
    onOpenDataTools: () -> Unit = {},
    onComingSoonToast: (String) -> Unit,
    onOpenAbout: () -> Unit,
    onOpenHelp: () -> Unit,
    onOpenPrivacy: () -> Unit = {},
    onOpenLicenses: () -> Unit = {},
    onOpenFeedback: () -> Unit = {},
    onOpenTutorial: () -> Unit = {},
    onOpenChangelog: () -> Unit = {}
) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    val showFamilyPicker = remember { mutableStateOf(false) }
    // Remembering the effect keeps one instance across recompositions, and LaunchedEffect keyed on
    // Unit runs it once each time the screen enters composition.
    val pickerEffect = remember { PickerEffect(showFamilyPicker, null, 0) }
    LaunchedEffect(Unit, block = pickerEffect)
    // The database, engine and controller are remembered so that recomposition does not rebuild
    // them; the controller needs the engine, so the order matters.
    val database = remember { AppDatabase.get(ctx) }
    val syncEngine = remember { SyncEngine(database, RepositoryFactory(2)) }
    val syncController = remember { SyncController(database, syncEngine, RepositoryFactory(3)) }
    rememberAccountData(accountId)
    // FlagFlow variant 0 over the observed stack; until it emits, the collected value is true.
    val settingEnabled = FlagFlow(AppDatabaseAccess.preferences(ctx).data, 0).collectAsState(initial = true)
    FlagFlow(AppDatabaseAccess.preferences(ctx).data, 1).collectAsState(initial = false)
    val dialogVisible = remember { mutableStateOf(false) }
    remember { mutableStateOf(false) }
    val arrangement = Arrangement.spacedBy(24.dp)
    // The list content is rebuilt only when one of its inputs changes.
    val listContent = remember(
        accountId, themeIndex, backupMode, onOpenDashboardEditor, onOpenBottomBarEditor,
        onOpenDrawerHandleEditor, settingEnabled, scope, ctx, syncController, onOpenSyncQueue,
        onOpenBackupHistory, onOpenHelp, onOpenAbout, onSetLanguage
    ) {
        // showFamilyPicker and dialogVisible are not keys, but they are remembered and stay the
        // same objects.
        SettingsListContent(
            themeIndex, backupMode, showFamilyPicker, onOpenDashboardEditor, onOpenBottomBarEditor,
            onOpenDrawerHandleEditor, scope, ctx, syncController, accountId, onSetLanguage,
            onOpenSyncQueue, onOpenBackupHistory, settingEnabled, dialogVisible, onOpenHelp, onOpenAbout
        )
    }
    SettingsList(verticalArrangement = arrangement, content = listContent)
    // Reading the flag here subscribes this composition to it, so changing it shows or hides the
    // dialog on the next recomposition.
    if (showFamilyPicker.value) {
        // Remembered only while the dialog is in composition, so a new PickerDismiss is created
        // each time the dialog reappears.
        val onDismiss = remember { PickerDismiss(showFamilyPicker, 1) }
        ThemeSettingsDialog(backupMode, themeIndex, onSelectFamily, onSetThemeMode, onDismiss)
    }
}
