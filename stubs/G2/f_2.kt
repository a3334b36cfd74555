// Stand-in for kotlin-reflect's callable helpers (obfuscated G2.f_2): q is a callable's arity, the
// number of its parameters (receivers included). i_2 is the cached filled Palette icon vector
// (material-icons' lazily built field under the same obfuscated owner): null until first built.
package G2

import kotlin.reflect.KCallable

object f_2 {
    @JvmField var i_2: D0.f_2? = null

    @JvmStatic
    fun q(callable: KCallable<*>): Int = callable.parameters.size
}
