/*
 * The update screen's own parts in compiled form (UpdateScreenKt): the offer of a newer version
 * (UpdateAvailableContent), the banner of a critical one (CriticalUpdateBanner), the download's
 * progress banner (ColoredBanner), and the backup-and-update flow. performBackupAndInstall backs
 * the account up with the phone's recovery key (BackupExporter.export) and only then downloads the
 * package through BackupStore (size, checksum) and starts its install; launchBackupAndUpdate runs
 * it in the screen's scope and mirrors its progress and outcome into the screen's states.
 */
@file:Suppress("UNCHECKED_CAST")

package app.update.ui2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.backup.BackupExporter
import app.backup.RecoveryKeyStore
import app.backup2.BackupStore
import app.backup2.ChecksumMismatch
import app.backup2.DownloadingState
import app.backup2.ErrorState
import app.backup2.InsufficientStorageState
import app.backup2.ReadyState
import app.backup2.SuccessState
import app.dialog.DialogState
import com.ellevel.app.data.update.ReleaseNote
import com.ellevel.app.data.update.VersionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val BYTES_PER_MB = 1_048_576.0

/** Why the flow stops before a backup: there is no recovery key (or no account) to back up with. */
private const val BACKUP_SETUP_NEEDED = "Set up backups before updating, so your data is saved first."

@Composable
fun UpdateAvailableContent(info: VersionInfo, onAction: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("Version ${info.latestVersionName} is available", style = MaterialTheme.typography.titleMedium)
        Text("Download size: ${"%.1f".format(info.downloadSizeMb)} MB")
        Button(onClick = onAction, modifier = Modifier.padding(top = 8.dp)) { Text("Back up and update") }
    }
}

/** One release note as the update screen lists it (compiled form: the note, the composer, the changed bits). */
@Suppress("UNUSED_PARAMETER")
fun ReleaseNoteItem(note: ReleaseNote, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Column {
            Text("${note.versionName}: ${note.summary}", style = MaterialTheme.typography.titleSmall)
            note.notes.forEach { Text("\u2022 $it", style = MaterialTheme.typography.bodySmall) }
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The update offer's title (compiled form: the version, the composer, the changed bits). */
@Suppress("UNUSED_PARAMETER")
fun UpdateAvailableTitle(info: VersionInfo, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Text("Version ${info.latestVersionName} is available", style = MaterialTheme.typography.titleMedium)
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

@Composable
fun CriticalUpdateBanner(info: VersionInfo, onAction: () -> Unit) {
    Surface(color = MaterialTheme.colorScheme.errorContainer, modifier = Modifier.fillMaxWidth().clickable(onClick = onAction)) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text("Update required: version ${info.latestVersionName}", color = MaterialTheme.colorScheme.onErrorContainer)
            Text("This version is no longer supported.", color = MaterialTheme.colorScheme.onErrorContainer)
        }
    }
}

/** The download's progress: bytes so far of [bytesTotal] (0 when the server gave no size). */
@Composable
fun ColoredBanner(bytesRead: Long, bytesTotal: Long, onCancel: () -> Unit, onRetry: () -> Unit) {
    Surface(color = MaterialTheme.colorScheme.primaryContainer, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            val read = "%.1f".format(bytesRead / BYTES_PER_MB)
            if (bytesTotal > 0) {
                Text("Downloading update: $read of ${"%.1f".format(bytesTotal / BYTES_PER_MB)} MB")
                LinearProgressIndicator(progress = { bytesRead.toFloat() / bytesTotal }, modifier = Modifier.fillMaxWidth())
            } else {
                Text("Downloading update: $read MB")
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
            Row {
                TextButton(onClick = onCancel) { Text("Cancel") }
                TextButton(onClick = onRetry) { Text("Retry") }
            }
        }
    }
}

/**
 * Backs the signed-in account up, then downloads [info]'s package and starts its install. Null once
 * the installer is started (the phone's step ends the flow); otherwise the reason the flow stopped.
 * Without a recovery key (or an account) nothing is backed up or downloaded and [dialog] asks for
 * the backup setup. [progress] gets the download's bytes so far and total.
 */
suspend fun performBackupAndInstall(
    context: Context,
    info: VersionInfo,
    dialog: DialogState?,
    progress: ((Long, Long) -> Unit)?,
): String? {
    val key = withContext(Dispatchers.IO) { RecoveryKeyStore.read(context) }
    val accountId = common.MathUtils.getCurrentOrgId()
    if (key == null || accountId == null) {
        dialog?.message = BACKUP_SETUP_NEEDED
        return BACKUP_SETUP_NEEDED
    }
    try {
        BackupExporter.export(context, accountId, key) {}
    } catch (t: Throwable) {
        val reason = "The backup did not finish: ${t.message ?: t}. The update was not installed."
        dialog?.message = reason
        return reason
    }
    coroutineScopeWatching(progress) { BackupStore.download(context, info.downloadUrl, info.apkSha256) }
    return when (val state = BackupStore.downloadState.value) {
        is SuccessState ->
            if (BackupStore.launchInstall(context, state.file) == ReadyState) "Allow this app to install updates, then try again." else null
        ChecksumMismatch -> "The downloaded update was damaged. Try again."
        is InsufficientStorageState -> "Not enough storage for the update."
        is ErrorState -> "Update download failed: ${state.message}"
        else -> "The update download was cancelled."
    }
}

/** Runs [block] while BackupStore.downloadState's progress is handed to [progress]. */
private suspend fun coroutineScopeWatching(progress: ((Long, Long) -> Unit)?, block: suspend () -> Unit) =
    kotlinx.coroutines.coroutineScope {
        val watcher = progress?.let { report ->
            launch {
                BackupStore.downloadState.collect { state ->
                    if (state is DownloadingState) {
                        report((state.downloadedMb * BYTES_PER_MB).toLong(), ((state.totalMb ?: 0.0) * BYTES_PER_MB).toLong())
                    }
                }
            }
        }
        try {
            block()
        } finally {
            watcher?.cancel()
        }
    }

/**
 * Starts the backup-and-update flow in [scope]; [job] holds it while it runs and [installing] is
 * true meanwhile. The download's bytes go to [progress] and [total], a stop's reason to [error],
 * and a missing backup setup sets [settingsRequest] so that the screen opens it.
 */
fun launchBackupAndUpdate(
    context: Context,
    progress: MutableState<*>,
    total: MutableState<*>,
    installing: MutableState<*>,
    error: MutableState<*>,
    job: MutableState<*>,
    settingsRequest: MutableState<*>,
    info: VersionInfo,
    scope: CoroutineScope,
) {
    (installing as MutableState<Any?>).value = true
    (error as MutableState<Any?>).value = null
    (job as MutableState<Any?>).value = scope.launch {
        val dialog = DialogState()
        try {
            val reason = performBackupAndInstall(context, info, dialog) { read, size ->
                (progress as MutableState<Any?>).value = read
                (total as MutableState<Any?>).value = size
            }
            error.value = reason
            if (reason == BACKUP_SETUP_NEEDED) {
                (settingsRequest as MutableState<Any?>).value = true
            }
        } finally {
            installing.value = false
            job.value = null
        }
    }
}
