/*
 * Suspends on the collector for a K0.w_2 and continues only when its field i is 1 or 3. It then
 * calls f with a limit read from the collector. If f throws K0.p_2, it starts a coroutine that
 * gets the local flag flow and the reporter, then waits again through n1_2.h. The flag starts
 * false and is set back to false on exit.
 */
package app.tasks

import K0.a
import K0.i
import Z.G4_2
import Z.Q0_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import w.n1_2

class StateBelnoLinSuspend(
    val scope: CoroutineScope,
    private val reporter: G4_2
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: K0.L_2) {
        val flow = MutableStateFlow(false)
        val timeoutMillis = collector.e().b()
        val phase = K0.o_2.Initial

        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            n1_2.c(collector, continuation, 1)
        } as K0.w_2
        val pointerType = result.i
        // Any other value of i returns before the try, so the reset in finally does not run.
        if (pointerType != 1 && pointerType != 3) {
            return
        }

        try {
            try {
                collector.f(timeoutMillis, Q0_2(phase, null, 1))
            } catch (ignored: K0.p_2) {
                // An UNDISPATCHED start runs the new coroutine in place until its first
                // suspension, before the second wait begins.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = C2.l_2(flow, reporter, null, 17) as suspend CoroutineScope.() -> Unit
                )

                val finished = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    n1_2.h(collector, phase, continuation)
                } as K0.w_2?
                finished?.a()
            }
        } finally {
            // the flag is reset on every way out once the pointer type was accepted
            flow.tryEmit(false)
        }
    }
}
