/*
 * The backup settings' route entry: "settings/backup/{accountId}" shows the backup screen for the
 * account (backing up, the last backup, the recovery key), whose recovery-key row opens
 * "settings/recovery-key", and below it the restore from a backup file; a finished restore goes
 * back. Above the Drive part: the recovery-key row (RecoveryKeyItemLambda, its wording from the
 * stored key) and Back up now (backUpNow with the stored key; the label is backUpButtonLabel, the
 * result the backup page, a refusal its message), then the Automatic backups switch (checked from
 * the stored flag, changed through SettingsActions' settings mode, which reschedules the daily
 * backup). The Drive rows name the chosen Drive folder, before any sign-in the default one.
 */
package app.dashboard2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.ui.Alignment
import app.auth.offline.AppDatabaseAccess
import app.backup.DriveAccount
import app.backup.DriveFolderState
import app.backup.ui.SettingsActions
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.backup.Outcome
import app.backup.RecoveryKeyStore
import app.backup.ui.BackupPage
import app.backup.ui.RecoveryKeyItemLambda
import app.backup.ui.backUpButtonLabel
import app.backup.ui.backUpNow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.backup.ui.DriveBackupScreen
import app.update.ui.restoreScreen

@Composable
fun BackupScreen(nav: NavController, entry: NavBackStackEntry) {
    val accountId = entry.argument("accountId")
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The recovery-key row's wording: a confirmed key shows, a key never confirmed asks to be written down.
    val keyShown = remember { runtime.FlagState(false) }
    val keyNeedsWriting = remember { runtime.FlagState(false) }
    LaunchedEffect(Unit) {
        val hasKey = withContext(Dispatchers.IO) { RecoveryKeyStore.read(context) != null }
        keyShown.value = hasKey && RecoveryKeyStore.isConfirmed(context)
        keyNeedsWriting.value = hasKey && !keyShown.value
    }
    val working = remember { mutableStateOf(false) }
    val backupSaved = remember { mutableStateOf(false) }
    val keyProblem = remember { mutableStateOf<String?>(null) }
    val progress = remember { mutableStateOf<String?>(null) }
    val verdict = remember { mutableStateOf<Outcome?>(null) }
    val autoBackup = remember { runtime.FlagState(true) }
    LaunchedEffect(Unit) { AppDatabaseAccess.get(context).observe().collect { autoBackup.value = it.autoBackupEnabled } }
    val setAutoBackup = remember { SettingsActions(scope, autoBackup, context, 1) }
    Column(Modifier.fillMaxSize()) {
        RecoveryKeyItemLambda(false, { nav.navigate("settings/recovery-key") }, keyShown, keyNeedsWriting)
            .invoke(null, c0.q_2.of(currentComposer), 0)
        Button(
            onClick = {
                working.value = true
                keyProblem.value = null
                scope.launch {
                    backUpNow(context, accountId, working, backupSaved, keyProblem, progress, verdict)
                    backupSaved.value = keyProblem.value == null && verdict.value != null
                    working.value = false
                }
            },
            enabled = !working.value,
            modifier = Modifier.padding(horizontal = 16.dp),
            content = backUpButtonLabel(working.value),
        )
        progress.value?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
        keyProblem.value?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
        verdict.value?.let { BackupPage(it) }
        Row(
            Modifier.fillMaxWidth().toggleable(autoBackup.value, onValueChange = setAutoBackup).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Automatic backups", Modifier.weight(1f))
            Switch(checked = autoBackup.value, onCheckedChange = null)
        }
        Box(Modifier.weight(1f)) {
            DriveBackupScreen(folderName = DriveFolderState.folder(context) ?: DriveAccount.DEFAULT_FOLDER, onOpenRecoveryKey = { nav.navigate("settings/recovery-key") })
        }
        Column(Modifier.padding(16.dp)) {
            restoreScreen(onRestored = { nav.popBackStack() })
        }
    }
}
