/*
 * Flags an error message as a permission, row-level-security or duplicate-key failure by looking
 * for fixed markers case-insensitively and, failing that, for a standalone 403.
 */
package sync2

/**
 * Classifies an error message as a Postgres/Supabase permission, RLS or
 * duplicate-key error (SQLSTATE 42501/23505, "row-level security",
 * "permission denied", a 403, etc.).
 */
object RlsErrorClassifier {
    private val rlsMarkers = listOf(
        "42501",
        "row-level security",
        "row level security",
        "permission denied",
        "forbidden",
        "23505",
        "duplicate key value",
    )

    // Word-boundary-anchored so an incidental number like the "403" inside a
    // SQLSTATE such as "SQLSTATE 4031" can't false-positive as an HTTP 403.
    private val forbiddenPattern = Regex("""(?<![0-9A-Za-z])403(?![0-9A-Za-z])""")

    fun isPermissionError(message: String?): Boolean {
        if (message.isNullOrBlank()) return false
        val msg = message.lowercase()
        // Null or blank messages never count. Markers match as lowercase substrings anywhere in
        // the message, so "Permission Denied" counts. A 403 must stand alone: "HTTP 403" matches
        // but "4031" does not.
        if (rlsMarkers.any { msg.contains(it) }) return true
        return forbiddenPattern.containsMatchIn(message)
    }
}
