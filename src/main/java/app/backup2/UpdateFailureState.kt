/*
 * The state of the update download that BackupStore publishes: not started (or cancelled),
 * downloading, finished, or stopped by a checksum mismatch, a lack of storage or an error. Screens
 * show one button or message per state.
 */
package app.backup2

sealed interface UpdateFailureState
