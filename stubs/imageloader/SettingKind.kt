// Stand-in for Coil's MemoryCache.Value (renamed imageloader.SettingKind): a cached bitmap and its
// extras.
package imageloader

import android.graphics.Bitmap

class SettingKind(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<*, *>)
