package app.backup

/** The recovery key is not the one the backup was made with. */
class KeyMismatchException(message: String, cause: Throwable?) : BackupException(message, cause)
