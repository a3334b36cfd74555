/*
 * A restore refused before anything is touched: The backup belongs to a different account than the one signed in.
 */
package app.backup

class BackupAccountException(message: String) : BackupException(message)
