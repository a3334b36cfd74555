/*
 * A folder status naming an unavailable folder, printed as Unavailable.
 */
package app.backup

/** The folder is unavailable. */
data class FolderUnavailable(val folderName: String) : FolderStatus {
   override fun toString() = "Unavailable(folderName=$folderName)"
}
