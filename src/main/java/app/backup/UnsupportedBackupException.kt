package app.backup

/** The backup holds data this build cannot read. */
class UnsupportedBackupException(message: String) : BackupException(message)
