// Stand-in for a compiled coroutine body (obfuscated D.a0_2) that runs the block it holds with the
// coroutine's scope. The continuation slot is not used. Built over a scroll state (u.y0_2), kind 22
// scrolls it back to its start (ScrollState.animateScrollTo(0)); built over an Int animatable (s.c_2),
// kind 8 animates it back to 0 (a sheet's predictive-back progress when it settles).
package D

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class a0_2 private constructor(private val body: suspend (CoroutineScope) -> Unit) : suspend (CoroutineScope) -> Unit {
    constructor(block: (Any?) -> Any?, completion: Continuation<Unit>?) : this({ scope -> block(scope) })

    constructor(state: u.y0_2, completion: Continuation<Unit>?, kind: Int) : this(
        when (kind) {
            22 -> { _ -> state.state.animateScrollTo(0) }
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    )

    constructor(target: s.c_2, completion: Continuation<Unit>?, kind: Int) : this(
        when (kind) {
            8 -> { _ -> target.c(0, androidx.compose.animation.core.spring()) }
            else -> throw IllegalArgumentException("No body for kind $kind")
        }
    )

    override suspend fun invoke(scope: CoroutineScope) {
        body(scope)
    }
}
