/*
 * The backup settings' route entry: "settings/backup/{accountId}" shows the backup screen for the
 * account (backing up, the last backup, the recovery key); its recovery-key row opens
 * "settings/recovery-key".
 */
package app.dashboard2

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.backup.ui.DriveBackupScreen

@Composable
fun BackupScreen(nav: NavController, entry: NavBackStackEntry) {
    val accountId = entry.arguments?.getString("accountId").orEmpty()
    DriveBackupScreen(folderName = accountId, onOpenRecoveryKey = { nav.navigate("settings/recovery-key") })
}
