package sync

/** The repair didn't run; [reason] says why (auth id not resolved, not the owner's device, or no owner-role profile). */
internal data class Skipped(val reason: String) : RepairOutcome
