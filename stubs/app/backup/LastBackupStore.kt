// Stand-in for the record of the last Google Drive backup (written by the Drive sync, an outside service not rebuilt here): no Drive backup is ever taken, so there is none.
package app.backup

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

object LastBackupStore {
    fun observe(context: Context): Flow<BackupSummary?> = flowOf(null)
}
