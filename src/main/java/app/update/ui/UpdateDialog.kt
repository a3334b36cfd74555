/*
 * The shell's update prompt and its companions above the shell's screens. UpdateDialog offers the
 * checked version through the first commit's prompt (UpdateOverlay): Install and, unless the update
 * is critical, Later; a critical update cannot be dismissed. UpdateAvailableBanner shows
 * while the shell's last check offered an update, with its action on tap. UpdateDownloadProgress
 * follows the package download (BackupStore.downloadState): a progress bar while it downloads, and
 * the failure once it has failed.
 */
package app.update.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.backup2.BackupStore
import app.backup2.ChecksumMismatch
import app.backup2.DownloadingState
import app.backup2.ErrorState
import app.backup2.InsufficientStorageState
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
        Text(
            "Update available: version ${offered.latestVersionName}",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
        )
    }
}

@Composable
fun UpdateDownloadProgress() {
    val state by BackupStore.downloadState.collectAsState()
    when (val current = state) {
        is DownloadingState ->
            if (current.percent != null) {
                LinearProgressIndicator(progress = { current.percent / 100f }, modifier = Modifier.fillMaxWidth())
            } else {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
        is ErrorState -> DownloadFailure("Update download failed: ${current.message}")
        ChecksumMismatch -> DownloadFailure("The downloaded update was damaged. Try again.")
        is InsufficientStorageState -> DownloadFailure("Not enough storage for the update.")
        else -> {}
    }
}

@Composable
private fun DownloadFailure(text: String) {
    Text(text, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
}
