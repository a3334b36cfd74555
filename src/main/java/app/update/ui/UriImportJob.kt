/*
 * Takes in a picked file for UriPickHandler: the progress state shows work while the file's
 * display name and size (in megabytes) are read from the content resolver, then the uri, name and
 * size states are filled and the progress state is cleared. Mode 0 and mode 1 do the same work.
 */
package app.update.ui

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UriImportJob(
    private val context: Context,
    private val uri: Uri,
    private val uriState: MutableState<Uri?>,
    private val nameState: MutableState<String?>,
    private val sizeState: MutableState<Double>,
    private val progressState: MutableState<Float?>,
    private val mode: Int,
) {
    suspend fun run() {
        progressState.value = 0f
        try {
            val (name, bytes) = withContext(Dispatchers.IO) {
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)
                    ?.use { cursor ->
                        if (!cursor.moveToFirst()) null
                        else Pair(
                            cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 && !cursor.isNull(it) }?.let { cursor.getString(it) },
                            cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 && !cursor.isNull(it) }?.let { cursor.getLong(it) },
                        )
                    } ?: Pair(uri.lastPathSegment, null)
            }
            uriState.value = uri
            nameState.value = name ?: uri.lastPathSegment
            sizeState.value = (bytes ?: 0L) / (1024.0 * 1024.0)
        } finally {
            progressState.value = null
        }
    }
}
