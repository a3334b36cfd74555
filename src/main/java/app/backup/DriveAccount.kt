/*
 * The Google Drive side of the backup screen: sign-in (the result picks the backup folder) and
 * "Sync to Google Drive", which takes a backup with the stored recovery key (BackupExporter.export)
 * and puts the encrypted archive into the chosen Drive folder.
 */
package app.backup

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import drive.GoogleDriveServer
import drive.GoogleSignInClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object DriveAccount {
    /** The Drive folder backups go into once an account is signed in. */
    const val DEFAULT_FOLDER = "Ellevel backups"

    /** Whether this phone holds a backup recovery key: asks the key store, not Drive. */
    suspend fun hasRecoveryKey(context: Context): Boolean =
        withContext(Dispatchers.IO) { RecoveryKeyStore.read(context) != null }

    /** The Google sign-in screen's intent. */
    fun signInIntent(context: Context): Intent = GoogleSignInClient.signInIntent()

    /** Finishes a sign-in from its activity result and chooses the backup folder; the text is what the screen shows after it. */
    suspend fun completeSignIn(context: Context, result: ActivityResult, status: MutableState<String>): String? {
        val account = withContext(Dispatchers.IO) { GoogleSignInClient.signIn(context) }
        DriveFolderState.choose(context, DEFAULT_FOLDER)
        status.value = account
        return "Signed in to Google Drive as $account"
    }

    /**
     * Backs up the signed-in account and puts the archive into the Drive [folder] (the screen's
     * folderName); without a stored recovery key or a signed-in account nothing is written (null).
     */
    suspend fun syncNow(context: Context, folder: String, autoBackup: Boolean): Outcome? {
        val key = withContext(Dispatchers.IO) { RecoveryKeyStore.read(context) } ?: return null
        val accountId = common.MathUtils.getCurrentOrgId() ?: return null
        val outcome = BackupExporter.export(context, accountId, key) {}
        withContext(Dispatchers.IO) {
            GoogleDriveServer.upload(context, DriveFolderState.folder(context) ?: folder, File(context.filesDir, "backups/${outcome.fileName}"))
        }
        return outcome
    }
}
