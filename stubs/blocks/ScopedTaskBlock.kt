// Stand-in for a compiled coroutine-scope body (renamed blocks.ScopedTaskBlock, a suspend lambda
// whose kind picks what it runs): kind 5 runs the runner's task in the scope it is given.
package blocks

import kotlinx.coroutines.CoroutineScope
import runner.ScopedTaskRunner
import kotlin.coroutines.Continuation

class ScopedTaskBlock(
    private val runner: ScopedTaskRunner,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> runner.task(scope)
        }
    }
}
