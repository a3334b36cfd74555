// Stand-in for Compose's WindowInsetsHolder (obfuscated A.e1_2): the current insets of the window
// the composition runs in; f is the system bars' insets, c the status bars' and l the safe drawing
// area's. w is the holder's per-view map, which the compiled code only reads.
package A

import java.util.WeakHashMap

class e1_2(@JvmField val f: b_2, @JvmField val c: b_2, @JvmField val l: b_2) {
    companion object {
        @JvmField val w = WeakHashMap<Any, e1_2>()
    }
}
