/*
 * The backup file the user picked to restore from: where it is and the name it is shown by.
 */
package app.backup

import android.net.Uri

data class BackupSelection(val uri: Uri, val name: String)
