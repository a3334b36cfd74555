/*
 * Holds one listed file's uri, name, size and modified time, printed under the shorter label
 * Entry.
 */
package app.backup

import android.net.Uri

/** A listed file: its uri, name, size and last-modified time. */
data class FileEntry(
   val uri: Uri,
   val name: String,
   val sizeBytes: Long,
   val lastModified: Long,
) {
   override fun toString() = "Entry(uri=$uri, name=$name, sizeBytes=$sizeBytes, lastModified=$lastModified)"
}
