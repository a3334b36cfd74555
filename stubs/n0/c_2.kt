// Stand-in for Compose's SaveableStateHolderImpl (obfuscated n0.c_2; the real class is private): e
// holds the saved states of keys that left the composition, h the registries of the keys in it (b is
// contains, m puts one, remove takes one out).
package n0

class c_2(@JvmField val e: MutableMap<Any?, Map<String, List<Any?>>>) {
    @JvmField val h = Registries()

    class Registries {
        private val map = LinkedHashMap<Any?, g_2>()

        fun b(key: Any?): Boolean = map.containsKey(key)

        fun m(key: Any?, registry: g_2) {
            map[key] = registry
        }

        fun remove(key: Any?) = map.remove(key)
    }
}
