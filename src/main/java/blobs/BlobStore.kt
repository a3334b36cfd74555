/*
 * The attached files of a backup while it is written: each file a row points at (a logo URI) is
 * copied once into dir/<sha256>, and blobMap records it by content hash for the manifest.
 */
package blobs

import android.content.Context
import android.net.Uri
import app.backup.BlobEntry
import java.io.File
import java.security.MessageDigest

class BlobStore(private val context: Context, private val dir: File) {
    val blobMap = LinkedHashMap<String, BlobEntry>()

    fun file(sha256: String) = File(dir, sha256)

    /** Copies the file at [origin] in, for [column] ("table.column"); an unreadable one is left out. */
    fun add(origin: String, column: String): BlobEntry? {
        val bytes = runCatching {
            context.contentResolver.openInputStream(Uri.parse(origin))?.use { it.readBytes() }
        }.getOrNull() ?: return null
        val sha256 = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        dir.mkdirs()
        file(sha256).writeBytes(bytes)
        return BlobEntry(sha256, bytes.size.toLong(), origin, column).also { blobMap[origin] = it }
    }
}
