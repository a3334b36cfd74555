// Stand-in for Coil's LruCache (renamed lru.LruMap): the platform LruCache; sizeOf weighs an entry,
// onEntryRemoved hears of each entry that is evicted or replaced.
package lru

import android.util.LruCache

abstract class LruMap(maxSize: Int) : LruCache<Any, Any>(maxSize) {
    public abstract override fun sizeOf(key: Any, value: Any): Int

    abstract fun onEntryRemoved(key: Any, oldValue: Any, newValue: Any?)

    override fun entryRemoved(evicted: Boolean, key: Any, oldValue: Any, newValue: Any?) {
        onEntryRemoved(key, oldValue, newValue)
    }
}
