// Stand-in for kotlin-reflect's callable helpers (obfuscated G2.f_2): q is a callable's arity, the
// number of its parameters (receivers included).
package G2

import kotlin.reflect.KCallable

object f_2 {
    @JvmStatic
    fun q(callable: KCallable<*>): Int = callable.parameters.size
}
