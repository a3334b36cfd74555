// Stand-in for kotlinx.collections.immutable's PersistentMap (obfuscated f0.d_2): builder hands out
// a mutable builder over the map.
package f0

interface d_2 {
    fun builder(): c_2
}
