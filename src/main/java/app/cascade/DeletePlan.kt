package app.cascade

/**
 * What a delete would remove, broken down by table and row ids.
 */
data class DeletePlan(
  val root: String,
  val rootId: String,
  val deletes: List<TableRows>,
  /** Rows to unlink rather than delete. */
  val unlinks: List<UnlinkRequest>,
) {
  /**
   * Row counts per table, for showing the user what they're deleting.
   *
   * The root row itself is not counted, and tables with nothing left to
   * count are dropped.
   */
  fun rowCounts(): List<Pair<String, Int>> =
    deletes
      .map { it.table to if (it.table == root) it.ids.size - 1 else it.ids.size }
      .filter { it.second > 0 }
      .sortedByDescending { it.second }
}
