package app.backup

/** A restore that did not bring back every row the manifest lists; nothing has been changed. */
class LatestSourceFactory(message: String) : BackupException(message)
