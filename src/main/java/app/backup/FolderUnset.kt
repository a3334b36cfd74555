/*
 * A folder status for when no backup folder has been chosen, printed as Unset.
 */
package app.backup

/** No folder is set. */
data object FolderUnset : FolderStatus {
   override fun toString() = "Unset"
}
