package app.cascade

/** One table's worth of rows, as needed for a delete/unlink pass. */
data class TableRows(val table: String, val ids: List<String>)
