/*
 * The status of the Google Drive backup folder: unset until a Google account is signed in and a
 * folder chosen, then ready with the chosen folder's name. The choice is kept in the "drive_folder"
 * preferences; status follows it.
 */
package app.backup

import android.content.Context
import drive.GoogleSignInClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

object DriveFolderState {
    private val chosen = MutableStateFlow<String?>(null)

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences("drive_folder", Context.MODE_PRIVATE)

    fun folder(context: Context): String? = prefs(context).getString("folder", null)

    fun choose(context: Context, folderName: String) {
        prefs(context).edit().putString("folder", folderName).commit()
        chosen.value = folderName
    }

    fun status(context: Context): Flow<FolderStatus> {
        chosen.value = folder(context)
        return chosen.map { name ->
            if (name == null || GoogleSignInClient.signedInAccount(context) == null) FolderUnset else FolderReady(name)
        }
    }
}
