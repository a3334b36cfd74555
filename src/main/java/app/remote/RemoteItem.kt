/*
 * A backup archive kept in a remote folder (the Google Drive backup folder), by its name there.
 */
package app.remote

data class RemoteItem(val name: String)
