/*
 * The update screen AuthGate shows before login when a newer version is published: it holds the
 * screen's states (the package download's state as BackupStore publishes it, the backup's progress,
 * the install-without-backup warning, the account-setup dialog, the installer permission) and draws
 * the first commit's body, app.sync.UpdateScreen, in a scrolling column. A forced update (this build
 * is below the minimum supported version) has no way past it; an optional one offers "Not now",
 * which calls onDismiss.
 */
package updatescreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.backup2.BackupStore
import com.ellevel.app.data.update.VersionInfo

@Composable
fun UpdateScreen(info: VersionInfo, forced: Boolean, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val downloadState = remember { c0.g0_2<Any?>(BackupStore.downloadState.value) }
    LaunchedEffect(Unit) { BackupStore.downloadState.collect { downloadState.value = it } }
    val backupMessage = remember { c0.g0_2<Any?>("") }
    val isBackingUp = remember { c0.g0_2<Any?>(false) }
    val installMessage = remember { c0.g0_2<Any?>(null) }
    val pendingError = remember { c0.g0_2<Any?>(null) }
    val installPermissionNeeded = remember { c0.g0_2<Any?>(false) }
    val currentOnDismiss = rememberUpdatedState(onDismiss)
    val dismiss = remember { object : y4.a_2<Unit> { override fun invoke() = currentOnDismiss.value() } }
    Box(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), contentAlignment = Alignment.Center) {
        app.sync.UpdateScreen(
            forced, info, scope, context, dismiss, downloadState, backupMessage, isBackingUp,
            installMessage, pendingError, installPermissionNeeded,
        ).invoke(c0.q_2.of(currentComposer), 0)
    }
}
