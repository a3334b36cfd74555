// Stand-in for Kotlin's CoroutineSingletons (obfuscated n4.a_2): COROUTINE_SUSPENDED is the real
// marker a suspending call returns when it suspends (kotlin.coroutines.intrinsics).
package n4

object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
