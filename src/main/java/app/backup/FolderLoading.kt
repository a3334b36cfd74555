/*
 * What a screen shows as the folder status before the first status has been read: not a
 * FolderStatus itself, only a placeholder until one arrives.
 */
package app.backup

/** The folder status is not known yet. */
data object FolderLoading {
   override fun toString() = "Loading"
}
