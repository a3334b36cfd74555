// Stand-in for Coil's ImageLoader (obfuscated M2.h_2). Coil is not among the build's libraries, so
// this loader decodes the image itself with the platform's BitmapFactory: an http(s) URL is read
// over the network, a content:, file: or android.resource: URI through the ContentResolver, and a
// plain path from the file system. A model it cannot read or decode gives null (no image), as
// Coil's error state draws nothing without an error painter.
package M2

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream
import java.net.URL

class h_2(private val context: Context) {
    suspend fun load(model: Any?): ImageBitmap? = withContext(Dispatchers.IO) {
        val text = model?.toString() ?: return@withContext null
        runCatching { open(text)?.use { BitmapFactory.decodeStream(it)?.asImageBitmap() } }.getOrNull()
    }

    private fun open(text: String): InputStream? {
        val uri = Uri.parse(text)
        return when (uri.scheme) {
            "http", "https" -> URL(text).openStream()
            "content", "file", "android.resource" -> context.contentResolver.openInputStream(uri)
            null -> File(text).inputStream()
            else -> null
        }
    }
}
