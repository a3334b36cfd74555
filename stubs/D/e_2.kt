// Stand-in for a request that completes once (obfuscated D.e_2): b is the deferred its waiter
// awaits, completed and cleared when the request is done.
package D

import kotlinx.coroutines.CompletableDeferred

class e_2 {
    @JvmField var b: CompletableDeferred<Unit>? = null
}
