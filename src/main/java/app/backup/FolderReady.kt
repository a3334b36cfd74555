/*
 * A folder status for a folder that is ready, printed as Ready.
 */
package app.backup

/** The folder is ready. */
data class FolderReady(val folderName: String) : FolderStatus {
   override fun toString() = "Ready(folderName=$folderName)"
}
