// Stand-in for material3's compiled tooltip coroutine (obfuscated C2.l_2, a suspend lambda of
// CoroutineScope) that a long press starts, kind 17: marks the press in flow, shows the tooltip
// (TooltipState.show with PreventUserInput) and, once that ends, dismisses it as soon as flow says
// the press is over.
package C2

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNUSED_PARAMETER")
class l_2(
    private val flow: MutableStateFlow<Boolean>,
    private val reporter: Z.G4_2,
    continuation: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        @Suppress("UNCHECKED_CAST")
        val run = body as (l_2, Continuation<Unit>) -> Any?
        return run(this, continuation)
    }

    private suspend fun showWhilePressed() {
        try {
            flow.tryEmit(true)
            reporter.c(MutatePriority.PreventUserInput)
        } finally {
            flow.collectLatest { pressed ->
                if (!pressed) {
                    reporter.a()
                }
            }
        }
    }

    private companion object {
        val body: suspend (l_2) -> Unit = { it.showWhilePressed() }
    }
}
