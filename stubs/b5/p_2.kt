// Stand-in for a holder with a delegated map property (obfuscated b5.p_2): o the delegate, s the
// property it reads.
package b5

import kotlin.reflect.KProperty

class p_2(@JvmField val o: Any?) {
    companion object {
        @JvmField val s: Array<KProperty<*>?> = arrayOfNulls(1)
    }
}
