// Stand-in for a compiled owner of a scoped task (renamed runner.ScopedTaskRunner): task is the
// block that blocks.ScopedTaskBlock runs in a new coroutine scope.
package runner

import kotlinx.coroutines.CoroutineScope

class ScopedTaskRunner(val task: suspend CoroutineScope.() -> Unit)
