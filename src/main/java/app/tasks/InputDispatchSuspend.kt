/*
 * Suspending callback that passes one h0_2 value to the I4_2 it holds: Default for kind 0,
 * UserInput for any other kind.
 */
package app.tasks

import Z.G4_2
import Z.I4_2
import kotlinx.coroutines.CoroutineScope
import u.h0_2

class InputDispatchSuspend(private val gseArg: G4_2, private val kind: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            (gseArg as I4_2).c(h0_2.Default)
            return
        }
        val self = gseArg as I4_2
        self.c(h0_2.UserInput)
    }
}
