// Stand-in for kotlinx.collections.immutable's ModificationResult (obfuscated A1.k_2): b is the node
// a change produced, a how many entries it added (1, 0 or -1).
package A1

class k_2(@JvmField val b: Any?, @JvmField val a: Int)
