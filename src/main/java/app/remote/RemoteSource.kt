/*
 * A remote folder of backup archives: the Google Drive folder the backups go into (the one chosen
 * on the backup screen, else DriveAccount's default). fetch copies one of its archives into this
 * phone's cache under the given name, from where a restore opens it.
 */
package app.remote

import android.content.Context
import app.backup.DriveAccount
import app.backup.DriveFolderState
import drive.GoogleDriveServer
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteSource(private val context: Context) {
    suspend fun fetch(item: RemoteItem, localName: String): File = withContext(Dispatchers.IO) {
        val folder = DriveFolderState.folder(context) ?: DriveAccount.DEFAULT_FOLDER
        val kept = GoogleDriveServer.download(context, folder, item.name)
            ?: throw FileNotFoundException("${item.name} is no longer in the Google Drive folder $folder.")
        kept.copyTo(File(context.cacheDir, localName), overwrite = true)
    }
}
