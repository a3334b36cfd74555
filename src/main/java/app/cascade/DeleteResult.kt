package app.cascade

/**
 * Outcome of a delete: when it ran, how many rows were deleted and unlinked,
 * and what was deleted, keyed by table.
 */
data class DeleteResult(
  val deletedAt: String,
  val rowsDeleted: Int,
  val rowsUnlinked: Int,
  val deleted: LinkedHashMap<String, List<String>>,
)
