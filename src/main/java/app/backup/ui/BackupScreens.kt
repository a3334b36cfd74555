/*
 * Shows the Google Drive backup screen and its small building blocks. DriveBackupScreen collects
 * three flows into Compose state: the Drive folder status, the last backup record and the
 * auto-backup flag. It also keeps local flags for busy, confirmation, outcome and status text, and
 * renders them as one LazyColumn. The sync row either starts a sync when the folder is ready or
 * opens Google sign-in. Sign-in returns through an activity-result launcher, whose callback
 * finishes sign-in and stores text that appears at the end of the list.
 */
package app.backup.ui

import android.text.format.DateUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.auth.offline.AppDatabaseAccess
import app.backup.BackupSummary
import app.backup.DriveAccount
import app.backup.DriveFolderState
import app.backup.FolderLoading
import app.backup.FolderReady
import app.backup.LastBackupStore
import app.backup.Outcome
import app.backup.PendingConfirmation
import app.runtime.SectionHeader
import app.runtime.SettingsItem
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * withZone lets the formatter print zone-less Instant values, using the device's default zone.
 */
val backupTimeFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("d MMM yyyy, h:mm a").withZone(ZoneId.systemDefault())

/**
 * SettingsItem takes fileName first and title second, so the argument order here must
 * match the callers' order.
 */
@Composable
fun BackupItem(icon: ImageVector, enabled: Boolean, onClick: () -> Unit, fileName: String, title: String) {
    SettingsItem(fileName, title, icon, enabled, onClick)
}

@Composable
fun DriveBackupScreen(folderName: String, onOpenRecoveryKey: () -> Unit) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    // Wrapping the flow in remember keeps recomposition from building a new flow and restarting
    // collection. flowOn moves upstream work to the IO dispatcher, and FolderLoading is shown
    // until the first emission.
    val statusFlow = remember { DriveFolderState.status(ctx).flowOn(Dispatchers.IO) }
    val folderStatusState = statusFlow.collectAsState(FolderLoading)
    val status = remember { mutableStateOf("Google Drive") }
    val folderStatus = folderStatusState.value
    val busy = remember { mutableStateOf(false) }
    val recoveryReady = remember { mutableStateOf(false) }
    // With Unit as key, this runs once each time the screen enters composition. Setting busy to
    // true while the recovery key is checked keeps the sync row disabled.
    LaunchedEffect(Unit) {
        busy.value = true
        recoveryReady.value = DriveAccount.hasRecoveryKey(ctx)
        busy.value = false
    }

    val lastBackupFlow = remember { LastBackupStore.observe(ctx) }
    val lastBackupState = lastBackupFlow.collectAsState(null)
    val lastBackup = lastBackupState.value
    // Until the database emits, autoBackup reads as true, so a sync started that early passes
    // true.
    val dbFlow = remember { AppDatabaseAccess.get(ctx).observe().map { it.autoBackupEnabled } }
    val autoBackupState = dbFlow.collectAsState(true)
    val loading = remember { mutableStateOf(true) }
    val autoBackup = autoBackupState.value
    val pendingConfirm = remember { mutableStateOf<PendingConfirmation?>(null) }
    val outcome = remember { mutableStateOf<Outcome?>(null) }
    val statusText = remember { mutableStateOf<String?>(null) }

    // completeSignIn receives the status state along with the result, and its returned text is
    // shown as the last list item.
    val signInLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        scope.launch {
            statusText.value = DriveAccount.completeSignIn(ctx, result, status)
        }
    }

    // A pending confirmation disables the sync row, and the recovery row needs both a ready folder
    // and a known recovery key.
    val confirming = pendingConfirm.value != null
    val ready = folderStatus is FolderReady
    val canOpenRecovery = ready && recoveryReady.value

    LazyColumn(contentPadding = PaddingValues(vertical = 8.dp)) {
        item { LastBackupSummary(lastBackup) }
        item {
            BackupItem(
                Icons.Default.Refresh,
                !confirming && !busy.value && loading.value,
                {
                    // Whether the folder is ready decides the action: a ready folder syncs in the
                    // screen's scope, and any other state starts sign-in instead.
                    if (ready) {
                        scope.launch { outcome.value = DriveAccount.syncNow(ctx, folderName, autoBackup) }
                    } else {
                        signInLauncher.launch(DriveAccount.signInIntent(ctx))
                    }
                },
                "Sync to Google Drive",
                folderName,
            )
        }
        item {
            BackupItem(
                Icons.Default.Lock,
                canOpenRecovery,
                onOpenRecoveryKey,
                "Open locked recovery zip in Google Drive",
                folderName,
            )
        }
        // The outcome card and the status text are appended only while their values are non-null.
        outcome.value?.let { result -> item { BackupPage(result) } }
        statusText.value?.let { text -> item { StatusText(text) } }
    }
}

@Composable
fun LastBackupSummary(backup: BackupSummary?) {
    if (backup == null) {
        Text(
            text = "No backup has been taken on this phone yet.",
            modifier = Modifier.padding(horizontal = 20.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        return
    }
    // takenAt is compared with the current time at minute resolution, so a backup taken 300000 ms
    // ago reads as "5 minutes ago".
    val relativeTime = DateUtils.getRelativeTimeSpanString(
        backup.takenAt,
        System.currentTimeMillis(),
        DateUtils.MINUTE_IN_MILLIS,
    )
    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
        Text(
            text = "Last backup: $relativeTime",
            style = MaterialTheme.typography.bodyMedium,
        )
        // "%,d" groups digits, so 12345 becomes "12,345". Integer division truncates the size, so
        // 1536 bytes shows as 1 KB and anything under 1024 shows as 0 KB.
        Text(
            text = "%,d".format(backup.recordCount) + " records, " + backup.sizeBytes / 1024 + " KB, id " + backup.id,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
fun BackupPage(outcome: Outcome) {
    // The Card takes the full width first, and the padding then insets it on every side.
    Card(modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp)) {
        Text(outcome.message, modifier = Modifier.padding(16.dp))
    }
}

@Composable
fun StatusText(text: String) {
    SectionHeader(text)
}
