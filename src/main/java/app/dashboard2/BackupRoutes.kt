/*
 * The backup settings' route entry: "settings/backup/{accountId}" shows the backup screen for the
 * account (backing up, the last backup, the recovery key), whose recovery-key row opens
 * "settings/recovery-key", and below it the restore from a backup file; a finished restore goes
 * back.
 */
package app.dashboard2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.backup.ui.DriveBackupScreen
import app.update.ui.restoreScreen

@Composable
fun BackupScreen(nav: NavController, entry: NavBackStackEntry) {
    val accountId = entry.argument("accountId")
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f)) {
            DriveBackupScreen(folderName = accountId, onOpenRecoveryKey = { nav.navigate("settings/recovery-key") })
        }
        Column(Modifier.padding(16.dp)) {
            restoreScreen(onRestored = { nav.popBackStack() })
        }
    }
}
