// Stand-in for Coil 2's EngineInterceptor.ExecuteResult (obfuscated R2.a_2): wraps the library's
// result; a is its drawable, b isSampled, c its data source and d its disk cache key.
package R2

import android.graphics.drawable.Drawable
import coil.decode.DataSource

class a_2(@JvmField val real: Any) {
    val a: Drawable get() = coilField(real, "drawable") as Drawable
    val b: Boolean get() = coilField(real, "isSampled") as Boolean
    val c: DataSource get() = coilField(real, "dataSource") as DataSource
    val d: String? get() = coilField(real, "diskCacheKey") as String?
}
