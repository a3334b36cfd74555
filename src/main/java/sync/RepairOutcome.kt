/*
 * What AccountHolderRepair.repairOwnerProfile came to: Skipped (with why), NoChange (an active
 * profile is already keyed on the account id) or PromotedOwner (the owner-role profile re-keyed onto
 * the account id, and every owner-role row it supersedes).
 */
package sync

import room.users.UserProfileEntity

internal sealed interface RepairOutcome

internal object NoChange : RepairOutcome

internal data class PromotedOwner(
    val promoted: UserProfileEntity,
    val superseded: List<UserProfileEntity>,
) : RepairOutcome
