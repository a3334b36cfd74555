/*
 * What the account-setup gate (updateBackupGate) found: the account is set up (AccountReady), its
 * setup is incomplete (AccountSetupNeeded), or there is no account or data to back up (NoAccount).
 */
package app.backup

sealed interface AccountStatus

/** The gate's decision before an update, under the name updateBackupGate returns it by. */
typealias UpdateGateDecision = AccountStatus

/** No app data, or no account id could be resolved: nothing to back up. */
data object NoAccount : AccountStatus
