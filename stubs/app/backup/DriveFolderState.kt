// Stand-in for the Google Drive backup folder's status (Drive is an outside service, not rebuilt here): with no Google account signed in, no folder is set.
package app.backup

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

object DriveFolderState {
    fun status(context: Context): Flow<FolderStatus> = flowOf(FolderUnset)
}
