/*
 * A restore refused before anything is touched: The database a backup would be restored into already holds data.
 */
package app.backup

class BackupNotEmptyException(message: String) : BackupException(message)
