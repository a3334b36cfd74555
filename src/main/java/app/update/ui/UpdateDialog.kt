/*
 * The shell's update prompt and its companions above the shell's screens. UpdateDialog offers the
 * checked version through the first commit's prompt (UpdateOverlay): Install and, unless the update
 * is critical, Later; a critical update cannot be dismissed. UpdateAvailableBanner shows
 * while the shell's last check offered an update, with its action on tap; its text is the first
 * commit's (UpdateTextLambda kind 1). UpdateDownloadProgress follows the package download
 * (BackupStore.downloadState) through the first commit's cards (UpdateUiLambda kinds 1 to 3, and
 * StorageWarningCard when the phone lacks the space).
 */
package app.update.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.backup2.BackupStore
import app.backup2.ChecksumMismatch
import app.backup2.DownloadingState
import app.backup2.ErrorState
import app.backup2.InsufficientStorageState
import app.backup2.SuccessState
import app.ui.screens.UpdateTextLambda
import app.ui.screens.UpdateUiLambda
import kotlinx.coroutines.launch
import app.sync.UpdateOverlay
import update.UpdateChecker
import com.ellevel.app.data.update.VersionInfo

@Composable
fun UpdateDialog(
    info: VersionInfo,
    severity: String,
    @Suppress("UNUSED_PARAMETER") onDetails: () -> Unit,
    onInstall: () -> Unit,
    onLater: (() -> Unit)?,
) {
    val critical = severity == "critical"
    // The first commit's prompt: UpdateOverlay draws it (app.sync.UpdateDialog.show); a critical
    // update has no Later. The update options page stays reachable from the banner and the drawer.
    UpdateOverlay(
        critical,
        onLater != null,
        object : y4.a_2<Unit> { override fun invoke() = onInstall() },
        object : y4.a_2<Unit> { override fun invoke() { onLater?.invoke() } },
        0,
    ).invoke(c0.q_2.of(currentComposer), 0)
}

@Composable
fun UpdateAvailableBanner(onClick: () -> Unit) {
    val info by UpdateChecker.available.collectAsState()
    val offered = info ?: return
    Surface(color = MaterialTheme.colorScheme.primaryContainer, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Box(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            UpdateTextLambda(offered, UpdateChecker.severityOf(offered) == "critical", 1).invoke(c0.q_2.of(currentComposer), 0)
        }
    }
}

/**
 * The package download's card (BackupStore.downloadState), drawn by the first commit's cards
 * (UpdateUiLambda): kind 2 follows the download with Cancel, kind 3 tells a failure with Try Again
 * (the offered version downloads again), and kind 1 offers the verified package to the installer.
 * Short of space, StorageWarningCard offers the phone's storage manager (ActionRunner) and Try again.
 */
@Composable
fun UpdateDownloadProgress() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val state by BackupStore.downloadState.collectAsState()
    val offered by UpdateChecker.available.collectAsState()
    val retry: () -> Unit = {
        val info = offered
        if (info == null) BackupStore.clearPending(context)
        else scope.launch { UpdateChecker.install(context, info, UpdateChecker.severityOf(info)) }
    }
    val card = when (val current = state) {
        is DownloadingState -> UpdateUiLambda(2, current, { BackupStore.clearPending(context) })
        is ErrorState -> UpdateUiLambda(3, "Update download failed: ${current.message}", retry)
        ChecksumMismatch -> UpdateUiLambda(3, "The downloaded update was damaged. Try again.", retry)
        is InsufficientStorageState -> {
            Card(Modifier.fillMaxWidth().padding(16.dp)) {
                StorageWarningCard(current.requiredBytes, current.availableBytes, ActionRunner(context, 0)::invoke, retry)(this)
            }
            null
        }
        is SuccessState -> offered?.let { info -> UpdateUiLambda(1, info, { BackupStore.launchInstall(context, current.file); Unit }) }
        else -> null
    }
    card?.invoke(Unit, currentComposer, 0)
}
