/*
 * A restore refused before anything is touched: The backup was taken from a newer database version than this build has.
 */
package app.backup

class BackupNewerException(message: String) : BackupException(message)
