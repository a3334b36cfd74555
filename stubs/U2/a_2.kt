// Stand-in for Coil 2's MemoryCache.Key (obfuscated U2.a_2): wraps the real key; e is its key and h
// its extras.
package U2

import coil.memory.MemoryCache

class a_2(@JvmField val real: MemoryCache.Key) {
    constructor(key: String, extras: Map<String, String>) : this(MemoryCache.Key(key, extras))

    val e: String get() = real.key
    val h: Map<String, String> get() = real.extras
}
