// Stand-in for Coil 2's RealMemoryCache (obfuscated U2.c_2): wraps the real cache; a is its strong
// cache (the library keeps it private), whose e(key, bitmap, extras) is set.
package U2

import android.graphics.Bitmap
import coil.memory.MemoryCache

class c_2(@JvmField val real: MemoryCache) {
    val a: Strong get() = Strong(R2.coilField(real, "strongMemoryCache")!!)

    class Strong(private val real: Any) {
        fun e(key: a_2, bitmap: Bitmap, extras: Map<String, Any>) {
            real.javaClass.getMethod("set", MemoryCache.Key::class.java, Bitmap::class.java, Map::class.java)
                .invoke(real, key.real, bitmap, extras)
        }
    }
}
