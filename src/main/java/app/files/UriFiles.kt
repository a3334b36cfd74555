/*
 * Turns a picked content Uri into a local file: the content is copied into the cache directory
 * under the name the provider gives it (or the Uri's last segment), so its size can be read and
 * the file handed on by its file: URI.
 */
package app.files

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException

object UriFiles {
    @Throws(IOException::class)
    fun toFile(context: Context, uri: Uri): File {
        if (uri.scheme == "file") return File(requireNotNull(uri.path) { "No path in $uri" })
        val name = displayName(context, uri) ?: uri.lastPathSegment?.substringAfterLast('/') ?: "picked"
        val dir = File(context.cacheDir, "picked").apply { mkdirs() }
        val target = File(dir, name.replace('/', '_'))
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Could not open $uri")
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target
    }

    private fun displayName(context: Context, uri: Uri): String? =
        runCatching {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        }.getOrNull()
}
