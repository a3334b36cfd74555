/*
 * The set-password submit's name for the auth repository (SubmitJob, BackupLauncher's mode 3): the
 * same class as app.auth.AuthRepository, as app.data.AccountRepository is.
 */
package app.data

typealias DataRepository = app.auth.AuthRepository
