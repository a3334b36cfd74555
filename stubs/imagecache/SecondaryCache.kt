// Stand-in for Coil's WeakMemoryCache (renamed imagecache.SecondaryCache): keeps bitmaps that the
// strong cache let go of under weak references, so they come back while still in memory.
package imagecache

import android.graphics.Bitmap
import imageloader.BackupHeader
import imageloader.SettingKind
import java.lang.ref.WeakReference

open class SecondaryCache {
    private class Entry(val bitmap: WeakReference<Bitmap>, val extras: Map<*, *>, val size: Int)

    private val entries = LinkedHashMap<BackupHeader, Entry>()

    @Synchronized
    open fun put(key: BackupHeader, bitmap: Bitmap, extras: Map<*, *>, size: Int) {
        entries[key] = Entry(WeakReference(bitmap), extras, size)
    }

    @Synchronized
    open fun get(key: BackupHeader): SettingKind? {
        val entry = entries[key] ?: return null
        val bitmap = entry.bitmap.get() ?: run { entries.remove(key); return null }
        return SettingKind(bitmap, entry.extras)
    }
}
