/*
 * The settings screen's list as a function over the LazyListScope: the Appearance section (its
 * Theme row opens the theme picker through the picker flag), the Home & Navigation section, the
 * sync and backup rows, and the System section (Updates, About). No item carries a key, so the list knows each by its position.
 */
package app.backup.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Backup
import androidx.compose.material.icons.filled.CloudUpload
import androidx.compose.material.icons.filled.Sync
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.runtime.SectionHeader
import app.runtime.SettingsItem
import app.theme.BackupMode
import kotlinx.coroutines.CoroutineScope
import sync2.SyncController

/**
 * onOpenUpdates and onOpenAbout are the System section's two rows, in that order. showFamilyPicker
 * is the flag the screen shows its theme picker by. The Home & Navigation section is SettingsContent
 * kind 0 over the three editor callbacks: its Dashboard, Bottom Bar and Drawer Handle rows open the
 * Dashboard, Bottom Bar and Drawer Handle editors. Nothing here reads onSetLanguage,
 * settingEnabled or dialogVisible.
 */
class SettingsListContent(
    private val themeIndex: Int,
    private val backupMode: BackupMode,
    private val showFamilyPicker: MutableState<Boolean>,
    private val onOpenDashboardEditor: () -> Unit,
    private val onOpenBottomBarEditor: () -> Unit,
    private val onOpenDrawerHandleEditor: () -> Unit,
    private val scope: CoroutineScope,
    private val context: Context,
    private val syncController: SyncController,
    private val accountId: String,
    private val onSetLanguage: (String) -> Unit,
    private val onOpenSyncQueue: () -> Unit,
    private val onOpenBackupHistory: () -> Unit,
    private val settingEnabled: State<Boolean>,
    private val dialogVisible: MutableState<Boolean>,
    private val onOpenUpdates: () -> Unit,
    private val onOpenAbout: () -> Unit,
) : (LazyListScope) -> Unit {

    /** The picker flag as the compiled Appearance row takes it; reads and writes go to the flag. */
    private val pickerState = object : c0.X<Boolean>, MutableState<Boolean> by showFamilyPicker {}

    /** Raised while the Sync now row's pass runs (SyncActionCallback's kind 0). */
    private val syncing = mutableStateOf(false)

    override fun invoke(list: LazyListScope) {
        list.item {
            AppearanceItem(themeIndex, backupMode, pickerState).invoke(this, c0.q_2.of(currentComposer), 0)
        }
        list.item {
            SettingsContent(onOpenDashboardEditor, onOpenBottomBarEditor, onOpenDrawerHandleEditor, 0)
                .invoke(this, c0.q_2.of(currentComposer), 0)
        }
        list.item {
            SectionHeader("Sync & Backup")
            // force: a tap syncs even with auto-sync off (offline and within a minute of the last
            // pull, the controller still skips it): SyncActionCallback's kind 0.
            SettingsItem(
                title = "Sync now",
                icon = Icons.Filled.Sync,
                onClick = SyncActionCallback(scope, context, syncing, syncController, accountId),
            )
            SettingsItem(title = "Sync queue", icon = Icons.Filled.CloudUpload, onClick = onOpenSyncQueue)
            SettingsItem(title = "Backup", icon = Icons.Filled.Backup, onClick = onOpenBackupHistory)
        }
        list.item {
            UpdateInfoContent(onOpenUpdates, onOpenAbout, 0)(this)
        }
    }
}
