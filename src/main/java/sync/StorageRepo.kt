package sync

import android.content.Context
import android.net.Uri
import android.util.Log
import app.supabase.SupabaseHolder
import io.github.jan.supabase.storage.storage
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import kotlin.time.Duration.Companion.minutes

object StorageRepo {
    private const val BUCKET = "uploads"

    private val DEFAULT_TTL = 30.minutes

    fun fileExtension(context: Context, uri: String): String {
        val u = Uri.parse(uri)
        // With no known MIME type the extension is "bin". Otherwise the first matching check wins,
        // and other types use their subtype: "image/gif" gives "gif", and a type with no slash
        // gives "bin".
        val mimeType = context.contentResolver.getType(u) ?: return "bin"
        return when {
            mimeType.contains("png") -> "png"
            mimeType.contains("jpeg") || mimeType.contains("jpg") -> "jpg"
            mimeType.contains("webp") -> "webp"
            mimeType.contains("pdf") -> "pdf"
            else -> mimeType.substringAfter("/", "bin")
        }
    }

    fun isLocalPath(value: String?): Boolean =
        value != null && value.isNotBlank() && !value.startsWith("https://") && !value.startsWith("http://")

    fun toLocalFile(filePathOrUri: String): File? {
        return try {
            val file = if (filePathOrUri.startsWith("file:"))
                File(URI(filePathOrUri))
            else
                File(filePathOrUri)
            // Missing paths and directories give null, as does any exception while parsing a file:
            // URI.
            if (file.isFile) file else null
        } catch (_: Throwable) { null }
    }

    /**
     * Resolves a logo/photo reference to a file that can actually be uploaded.
     *
     * `file:` URIs and plain paths are returned when they point at an existing file; a
     * `content://` URI is copied into the cache directory first.
     *
     * Returns null when the reference can't be resolved to a readable file.
     */
    fun resolveToLocalFile(context: Context, uriOrPath: String): File? {
        if (uriOrPath.startsWith("file:")) return toLocalFile(uriOrPath)
        if (!uriOrPath.startsWith("content://")) return toLocalFile(uriOrPath)

        return try {
            val uri = Uri.parse(uriOrPath)
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val extension = fileExtension(context, uriOrPath)
            // The millisecond timestamp keeps successive copies from sharing a name.
            val outputFile = File(context.cacheDir, "upload_${System.currentTimeMillis()}.$extension")
            input.use { src -> FileOutputStream(outputFile).use { src.copyTo(it) } }
            outputFile
        } catch (e: Exception) {
            android.util.Log.e("StorageRepo", "resolveToLocalFile failed: $uriOrPath", e)
            null
        }
    }

    suspend fun uploadLogo(userId: String, file: File): String? {
        return try {
            // A blank extension defaults to png. The object is stored at
            // userId/logo_<millis>.<ext>, and the public URL of that path is returned, or null if
            // the upload throws.
            val extension = file.extension.ifBlank { "png" }
            val fileName = "logo_${System.currentTimeMillis()}.$extension"
            val path = "$userId/$fileName"

            val bucket = SupabaseHolder.client.storage.get(BUCKET)
            bucket.upload(path, file.readBytes())

            bucket.publicUrl(path)
        } catch (e: Exception) {
            android.util.Log.e("StorageRepo", "Logo upload failed: ${e.message}", e)
            null
        }
    }
}
