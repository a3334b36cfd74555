/*
 * An account status whose two flags say whether the destination, the key, or both are still
 * missing; printed as SetupNeeded.
 */
package app.backup

/** Setup is incomplete: a destination, a recovery key, or both are missing. */
data class AccountSetupNeeded(
   val accountId: String,
   val needsDestination: Boolean,
   val needsKey: Boolean,
) : AccountStatus {
   override fun toString() = "SetupNeeded(accountId=$accountId, needsDestination=$needsDestination, needsKey=$needsKey)"
}
