// Stand-in for i4.ExportResult: Kotlin's empty list (kotlin.collections.emptyList).
package i4

object ExportResult {
    /** The empty list. */
    val e: List<Nothing> = emptyList()
}
