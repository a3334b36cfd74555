/*
 * Where backups go, as far as the app knows: a ready folder (FolderReady), a folder it can no
 * longer reach (FolderUnavailable), or none chosen (FolderUnset).
 */
package app.backup

sealed interface FolderStatus
