// Stand-in for Compose's SaveableHolder (obfuscated n0.a_2, internal to runtime-saveable): what
// rememberSaveable keeps for one value. e is the saver, h the registry, i_2 the key, j the value, k
// the inputs, l the registration (I unregisters it); d registers the value's provider with the real
// registry under the key, saving the value through the saver when the registry asks.
package n0

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope

class a_2(
    @JvmField var e: h_2,
    @JvmField var h: d_2?,
    @JvmField var i_2: String,
    @JvmField var j: Any?,
    @JvmField var k: Array<Any?>,
) {
    @JvmField var l: Entry? = null

    class Entry(private val entry: SaveableStateRegistry.Entry) {
        fun I() = entry.unregister()
    }

    fun d() {
        val registry = h ?: return
        val scope = SaverScope { registry.canBeSaved(it) }
        l = Entry(registry.registerProvider(i_2) { with(e) { scope.save(j) } })
    }
}
