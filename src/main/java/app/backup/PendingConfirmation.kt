package app.backup

/** A question the Drive sync asks before it goes on; the backup screen holds it while it is open. */
class PendingConfirmation(val message: String)
