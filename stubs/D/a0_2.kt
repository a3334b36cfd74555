// Stand-in for a compiled coroutine body (obfuscated D.a0_2) that runs the block it holds with the
// coroutine's scope. The continuation slot is not used.
package D

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class a0_2(private val block: (Any?) -> Any?, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block(scope)
    }
}
