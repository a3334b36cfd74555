// Stand-in for Coil's strong memory cache value (InternalValue, renamed imageloader.BackupFiles): the
// bitmap, its extras and its size in the cache's units.
package imageloader

import android.graphics.Bitmap

class BackupFiles(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<*, *>, @JvmField val size: Int)
