// Stand-in for Compose's SaveableStateHolderImpl.RegistryHolder (obfuscated n0.g_2; the real class is
// private): one key's registry, whose state saveTo puts into the holder's saved states (or takes out
// when the registry holds nothing).
package n0

import androidx.compose.runtime.saveable.SaveableStateRegistry

class g_2(@JvmField val key: Any?, @JvmField val registry: SaveableStateRegistry) {
    fun saveTo(map: MutableMap<Any?, Map<String, List<Any?>>>) {
        val saved = registry.performSave()
        if (saved.isEmpty()) map.remove(key) else map[key] = saved
    }
}
