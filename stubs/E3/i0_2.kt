// Stand-in for an owner of values held while they are composed (obfuscated E3.i0_2): values holds
// them; the effect result d1_2 kind 2 drops one when it leaves.
package E3

class i0_2 {
    @JvmField val values: MutableList<Any?> = mutableListOf()
}
