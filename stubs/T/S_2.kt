// Stand-in for foundation's text toolbar actions (obfuscated T.S_2, a compiled coroutine body whose
// kind picks the action): run with the menu's scope, kind 1 cuts, 2 copies and 3 pastes through the
// selection manager.
package T

import kotlin.coroutines.Continuation

class S_2(private val manager: Z_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        when (kind) {
            1 -> manager.f()
            2 -> manager.d(true)
            3 -> manager.p()
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
        return Unit
    }
}
