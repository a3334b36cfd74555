// Stand-in for Compose's SlotTableKt (obfuscated c0.H0_2; its group-array helpers are private in the
// library, so they are written out here over the same layout): c is a group's slot anchor, where its
// own slots start (its data anchor, the group's fifth int, past its node, aux and object key slots).
package c0

object H0_2 {
    @JvmStatic
    fun c(groups: IntArray, address: Int): Int {
        val base = address * 5
        // The group info's top bits (node 30, object key 29, aux 28) each take one slot first.
        return groups[base + 4] + Integer.bitCount(groups[base + 1] ushr 28)
    }
}
