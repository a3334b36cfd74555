package app.backup

import java.io.IOException

/** A backup file that cannot be read or restored, with a message meant for the user. */
open class BackupException(message: String, cause: Throwable? = null) : IOException(message, cause)
