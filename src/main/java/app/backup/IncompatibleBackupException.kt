package app.backup

/** The backup holds something this build cannot put back in place. */
class IncompatibleBackupException(message: String) : BackupException(message)
