// Stand-in for Coil's ImageLoader (obfuscated M2.h_2): wraps Coil 2's image loader (made for the
// application when built from a context). load runs one request for the model and gives its image,
// or null when it cannot be loaded (Coil's error state draws nothing without an error painter). a is
// the loader's application context and c its memory cache, made on first use (RealMemoryCache).
package M2

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

class h_2(@JvmField val real: ImageLoader) {
    constructor(context: Context) : this(ImageLoader(context))

    val a: Context get() = R2.coilField(real, "context") as Context

    val c: Lazy<U2.c_2?> = lazy { real.memoryCache?.let { U2.c_2(it) } }

    suspend fun load(model: Any?): ImageBitmap? {
        val result = real.execute(ImageRequest.Builder(a).data(model).build())
        return (result as? SuccessResult)?.drawable?.toBitmap()?.asImageBitmap()
    }
}
