/*
 * Checks on a stored crash report: hasPlaintextKey is true for a report that carries a key in
 * plain text, which must not be kept.
 */
package crash

object CrashReportChecks {
    fun hasPlaintextKey(report: CrashReport): Boolean = !report.keyPlaintext.isNullOrEmpty()
}
