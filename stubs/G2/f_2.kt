// Stand-in for kotlin-reflect's callable helpers (obfuscated G2.f_2): q is a callable's arity, the
// number of its parameters (receivers included). i_2 is the cached filled Palette icon vector
// (material-icons' lazily built field under the same obfuscated owner): null until first built.
// x, u and v are WorkManager's WorkTypeConverters.intToState, intToBackoffPolicy and
// intToNetworkType, each giving the enum's ordinal (v: ordinal + 1, the unboxed form x2.d_2 takes);
// g is byteArrayToSetOfTriggers.
package G2

import androidx.work.Constraints
import androidx.work.impl.model.WorkTypeConverters
import kotlin.reflect.KCallable

object f_2 {
    @JvmField var i_2: D0.f_2? = null

    @JvmStatic
    fun q(callable: KCallable<*>): Int = callable.parameters.size

    @JvmStatic
    fun x(value: Int): Int = WorkTypeConverters.intToState(value).ordinal

    @JvmStatic
    fun u(value: Int): Int = WorkTypeConverters.intToBackoffPolicy(value).ordinal

    @JvmStatic
    fun v(value: Int): Int = WorkTypeConverters.intToNetworkType(value).ordinal + 1

    @JvmStatic
    fun g(bytes: ByteArray?): Set<Constraints.ContentUriTrigger> =
        if (bytes == null) emptySet() else WorkTypeConverters.byteArrayToSetOfTriggers(bytes)
}
